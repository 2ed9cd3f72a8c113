// Compose graphics Color's static helpers on packed colours, as Java names them (r0.s is the served Color, a Kotlin typealias Java cannot see; Java files import the nested class Packed.s).
package r0

import androidx.compose.ui.graphics.Color

class Packed {
    class s {
        companion object {
            /** Color's stability flag. */
            @JvmField val i = 0

            /** Whether two packed colours are equal. */
            @JvmStatic fun d(a: Long, b: Long): Boolean = a == b

            /** Color.toString of a packed colour. */
            @JvmStatic fun j(color: Long): String = Color(color.toULong()).toString()

            /** Color.copy(alpha) of a packed colour, packed. */
            @JvmStatic fun c(color: Long, alpha: Float): Long = Color.c(color, alpha)
        }
    }
}
