package app.theme;

import M.n_2;

import W.C;

/**
 * Holds one palette instance that all users of this class share.
 */
public abstract class SharedPalette {
    public static final C palette = new C(new n_2(4));
}
