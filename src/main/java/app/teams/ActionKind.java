/*
 * Three shared ActionKind instances serve as TeamsAction values, told apart only by identity.
 */
package app.teams;

public final class ActionKind implements TeamsAction {
    public static final ActionKind DEFAULT = new ActionKind();
    public static final ActionKind ALTERNATE = new ActionKind();
    public static final ActionKind COMPACT = new ActionKind();
}
