/*
 * Holds one static C built from a DefaultValueSupplier with argument 4.
 */
package app.theme;

import text.DefaultValueSupplier;

import W.C;

public abstract class SharedPalette {
    public static final C palette = new C(new DefaultValueSupplier(4));
}
