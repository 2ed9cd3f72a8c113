/*
 * Holds four packed colour values for a slider and gives them value semantics. Equality compares
 * each pair through ColorValue.sameColor, and the hash combines all four.
 */
package app.slider;

import graphics.ColorValue;
import hashing.StringFormat;

public final class SliderColors {
    public final long activeTrackColor;
    public final long disabledThumbColor;
    public final long inactiveTrackColor;
    public final long thumbColor;

    public SliderColors(long j, long j2, long j3, long j4) {
        this.thumbColor = j;
        this.activeTrackColor = j2;
        this.inactiveTrackColor = j3;
        this.disabledThumbColor = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof SliderColors)) {
            SliderColors sliderColors = (SliderColors) obj;
            // The objects are unequal if any one of the four colours differs, and each comparison
            // goes through sameColor rather than a raw long comparison.
            if (!ColorValue.sameColor(this.thumbColor, sliderColors.thumbColor) || !ColorValue.sameColor(this.activeTrackColor, sliderColors.activeTrackColor) || !ColorValue.sameColor(this.inactiveTrackColor, sliderColors.inactiveTrackColor) || !ColorValue.sameColor(this.disabledThumbColor, sliderColors.disabledThumbColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.classMarker;
        // The thumb hash times 31 is combined with the active track colour and then the inactive
        // track colour; the disabled thumb hash is added last, so field order affects the result.
        int hash = StringFormat.combine(StringFormat.combine(Long.hashCode(this.thumbColor) * 31, 31, this.activeTrackColor), 31, this.inactiveTrackColor);
        return Long.hashCode(this.disabledThumbColor) + hash;
    }
}
