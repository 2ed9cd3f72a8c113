/*
 * Static defaults: a SelectionColors whose background is the handle color passed through s.c with
 * 0.4f, and a C built from DefaultValueSupplier(5).
 */
package app.theme;

import text.DefaultValueSupplier;

import W.C;

import r0.o_2;
import r0.Packed.s;

public abstract class SelectionDefaults {
    public static final SelectionColors defaultColors;

    public static final C defaultPalette =
            new C(new DefaultValueSupplier(5));

    static {
        long j = o_2.c(4282550004L);
        // Both colors come from one packed value, so changing j changes the handle and the
        // background together.
        defaultColors = new SelectionColors(j, s.c(j, 0.4f));
    }
}
