/*
 * Stateless LoadState error: every instance compares equal, shares one fixed hash code and prints
 * the same message, so any instance can stand for this case.
 */
package app.player;

import app.playback2.LoadState;

public final class ContentNotFoundError implements LoadState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof ContentNotFoundError;
    }

    @Override
    public final int hashCode() {
        return 22435175;
    }

    @Override
    public final String toString() {
        return "Error(message=ContentItem not found. Open Player from a list first.)";
    }
}
