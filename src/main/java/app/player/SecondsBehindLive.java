/*
 * AdConfig variant that holds an offset in seconds; equals, hashCode and toString all come from
 * that one double.
 */
package app.player;

public final class SecondsBehindLive extends AdConfig {
    public final double seconds;

    public SecondsBehindLive(double seconds) {
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecondsBehindLive)) return false;
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, matching
        // Double.hashCode.
        return Double.compare(this.seconds, ((SecondsBehindLive) o).seconds) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        return "SecondsBehindLive(seconds=" + this.seconds + ")";
    }
}
