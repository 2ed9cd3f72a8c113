// Stand-ins for Compose text-saver internals (library code, not served under these names), and TextStyle (L_2, the served type) with the factory the compiled code calls.
package U0

/** A link annotation. */
abstract class b_2

/** A clickable link with tag [a]. */
class t_2(@JvmField val a: String) : b_2()

/** A URL link [a] with styles [b]. */
class l_2(@JvmField val a: String, @JvmField val b: J_2?) : b_2()

/** A span style: [f] font family, [c] weight, [d] style, [e] synthesis. */
class E_2 {
    @JvmField var f: X0.i_2? = null
    @JvmField var c: X0.t_2? = null
    @JvmField var d: X0.p_2? = null
    @JvmField var e: X0.q_2? = null
}

/** Link styles: plain, focused, hovered, pressed. */
class J_2(@JvmField val a: E_2?, @JvmField val b: E_2?, @JvmField val c: E_2?, @JvmField val d: E_2?)

/** A range from [b] to [c]. */
class q_2(@JvmField val b: Int, @JvmField val c: Int)

/** Annotated text [b] with annotation ranges [a]. */
class g_2(@JvmField val a: List<*>?, @JvmField val b: String)

/** An annotation range. */
class e_2

/** A text range packed into [a]. */
class K_2(@JvmField val a: Long)

object D_2 {
    /** Packs start and end into one Long. */
    @JvmStatic fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** The text savers; each keeps its restore function in [Saver.b] and [Saver.c]. */
object C {
    class Saver(@JvmField val b: (Any?) -> Any?) {
        @JvmField val c: Any = b
    }

    /**
     * Each saver here hands back what it is given, unlike Compose's text savers, which convert
     * values to and from saveable lists.
     */
    @JvmField val a = Saver { it }
    @JvmField val b = Saver { it }
    @JvmField val h = Saver { it }
    @JvmField val i = Saver { it }
    @JvmField val v = Saver { it }
    @JvmField val w = Saver { it }
    @JvmField val x = Saver { it }
}

/** TextStyle (the served type). */
typealias L_2 = androidx.compose.ui.text.TextStyle

/** TextStyle(fontSize, fontWeight, fontFamily, letterSpacing, shadow, lineHeight), as the compiled code builds it. */
fun L_2(
    fontSize: androidx.compose.ui.unit.TextUnit, fontWeight: X0.t_2, fontFamily: androidx.compose.ui.text.font.FontFamily?,
    letterSpacing: androidx.compose.ui.unit.TextUnit, shadow: androidx.compose.ui.graphics.Shadow?,
    lineHeight: androidx.compose.ui.unit.TextUnit, mask: Int,
): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
    fontSize = fontSize, fontWeight = androidx.compose.ui.text.font.FontWeight(fontWeight.a), fontFamily = fontFamily,
    letterSpacing = letterSpacing, shadow = shadow, lineHeight = lineHeight,
)
