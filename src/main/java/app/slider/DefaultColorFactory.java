/*
 * Supplies a new ColorValue holding the unspecified colour each time it is invoked, for use as a
 * shared default factory.
 */
package app.slider;

import functions.ActionCallback;
import graphics.ColorValue;

public final class DefaultColorFactory implements ActionCallback {
    public static final DefaultColorFactory INSTANCE = new DefaultColorFactory();

    @Override // functions.ActionCallback
    public final Object invoke() {
        long j = ColorValue.unspecified;
        return new ColorValue(j);
    }
}
