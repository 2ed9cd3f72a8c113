/*
 * Value holder for two packed colors; equality compares each pair with s.d, and the hash combines
 * both longs.
 */
package app.theme;

import app.ui.lambda.ToStringHelper;

import r0.Packed.s;

public final class SelectionColors {

    public final long handleColor;

    public final long backgroundColor;

    public SelectionColors(
            long handleColor,
            long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectionColors)) return false;
        SelectionColors that = (SelectionColors) o;
        // Both colors must match under s.d; a difference in either gives false.
        if (!s.d(this.handleColor, that.handleColor)) return false;
        if (!s.d(this.backgroundColor, that.backgroundColor)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int unused = s.i;
        // The hash is 31 × hash(handle) + hash(background); for example, Long.hashCode values of 2
        // and 5 give 67.
        int result = Long.hashCode(this.handleColor) * 31;
        return Long.hashCode(this.backgroundColor) + result;
    }

    @Override
    public String toString() {
        // The labels read selectionHandleColor and selectionBackgroundColor, not the field names,
        // and the background text comes from s.j.
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        ToStringHelper.appendColor(this.handleColor, ", selectionBackgroundColor=", builder);
        return builder.append(s.j(this.backgroundColor)).append(')').toString();
    }
}
