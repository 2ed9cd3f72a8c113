/*
 * Three scroll states, with INITIAL between UP and DOWN in ordinal order.
 */
package app.teams;

public enum ScrollDirection {
    UP,
    INITIAL,
    DOWN,
}
