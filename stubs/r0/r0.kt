// Compose graphics Color under its obfuscated name (s is the served Color; as in bytecode, colours also travel as their packed Long bits; the constants are lettered as in the compiled class: b Black, g Transparent, h Unspecified), and a stand-in shadow.
package r0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset

typealias s = Color

/** Boxes a colour from its packed bits. */
fun s(packed: Long): Color = Color(packed.toULong())

/** The packed bits of a colour. */
val Color.a: Long get() = value.toLong()

/** Color.Black, packed. */
val Color.Companion.b: Long get() = Black.a

/** Color.Transparent, packed. */
val Color.Companion.g: Long get() = Transparent.a

/** Color.Unspecified, packed. */
val Color.Companion.h: Long get() = Unspecified.a

/** Color.copy(alpha) of a packed colour, packed. */
fun Color.Companion.c(color: Long, alpha: Float): Long = s(color).copy(alpha = alpha).a

/** Color.copy(alpha), packed. */
fun Color.Companion.c(color: Color, alpha: Float): Long = color.copy(alpha = alpha).a

object o_2 {
    /** Color(argb: Int), packed. */
    @JvmStatic fun b(argb: Int): Long = (argb.toLong() and 0xFFFFFFFFL) shl 32

    /** Color(argb: Long), packed. */
    @JvmStatic fun c(argb: Long): Long = Color(argb).a
}

/** LinearGradient(colors, stops, start, end): offsets packed as two float bits (x high, y low). */
fun E_2(colors: List<Color>, stops: List<Float>?, start: Long, end: Long): Brush {
    fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    return if (stops == null) {
        Brush.linearGradient(colors, offset(start), offset(end))
    } else {
        // Colours and stops of unequal length are cut to the shorter list here; Compose's
        // LinearGradient throws when building its shader.
        Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = offset(start), end = offset(end))
    }
}

/** A shadow: colour, offset, blur radius. */
class L_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Float)
