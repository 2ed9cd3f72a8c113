// Compose graphics Brush's companion under its obfuscated name (forwards to the served gradients).
package i1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object k_2 {
    /** Brush.verticalGradient(colors). */
    @JvmStatic fun G(colors: List<Color>): Brush = Brush.verticalGradient(colors)

    /** Brush.verticalGradient(vararg colorStops). */
    @JvmStatic fun H(vararg colorStops: Pair<Float, Color>): Brush = Brush.verticalGradient(*colorStops)
}
