// Compose's Color under an invented name: a packed colour value with Color's helpers on packed values (forward to the served Color).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

class ColorValue(@JvmField val value: Long) {
    companion object {
        /** Color.Unspecified, packed. */
        @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

        /** What R8 left of Color's companion read; nothing uses it. */
        @JvmField val classMarker: Int = 0

        @JvmStatic fun sameColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

object ColorMath {
    @JvmStatic fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
