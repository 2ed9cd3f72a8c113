/*
 * Immutable AdConfig variant that holds one position in seconds; equality, hashing and text form
 * all come from that single double.
 */
package app.player;

public final class AbsolutePosition extends AdConfig {
    public final double seconds;

    public AbsolutePosition(double seconds) {
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AbsolutePosition)) return false;
        // Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
        // consistent with Double.hashCode.
        return Double.compare(this.seconds, ((AbsolutePosition) o).seconds) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        return "AbsolutePosition(seconds=" + this.seconds + ")";
    }
}
