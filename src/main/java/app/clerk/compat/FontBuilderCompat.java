/*
 * Static wrappers that forward to platform builders. One creates a Typeface custom-fallback
 * builder seeded with a font family, one adds another family to such a builder, and one sets
 * offloaded playback on an AudioTrack builder.
 */
package app.clerk.compat;

import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;
import android.media.AudioTrack;

// Static wrappers around font fallback and audio track builder calls
public abstract class FontBuilderCompat {
    // Intentionally empty
    public static void initCompat() {
    }

    /**
     * Needs a builder from createFallbackBuilder; each call adds one more fallback family.
     */
    public static void addFontFallback(Typeface.CustomFallbackBuilder fallbackBuilder, FontFamily family) {
        fallbackBuilder.addCustomFallback(family);
    }

    public static Typeface.CustomFallbackBuilder createFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static void enableOffloadedPlayback(AudioTrack.Builder builder, boolean enable) {
        builder.setOffloadedPlayback(enable);
    }

    // Intentionally empty
    public static void releaseCompat() {
    }
}
