/*
 * A computed local whose default is a new unspecified ColorValue from DefaultColorFactory.
 */
package app.slider;

import app.flow.ComputedLocal;

public abstract class SliderLocals {
    public static final ComputedLocal localThumbColor = new ComputedLocal(DefaultColorFactory.INSTANCE);
}
