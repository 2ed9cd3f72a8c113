/*
 * Names the areas that can hold focus; the coroutines store one in focusTarget.
 */
package app.teams;

public enum SelectionTarget {
    TEAMS,
    FOLLOW_ALL_BUTTON,
    CHANNELS,
    SIGN_IN,
    RETRY_BUTTON,
}
