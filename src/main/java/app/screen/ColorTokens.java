/*
 * Holds three color constants, each built by o_2.c from the same packed value, so all three are
 * equal.
 */
package app.screen;

import r0.o_2;

public abstract class ColorTokens {
    public static final long primaryColor = o_2.c(4279045389L);
    public static final long secondaryColor = o_2.c(4279045389L);
    public static final long tertiaryColor = o_2.c(4279045389L);

    static {
        o_2.c(4279045389L);
    }
}
