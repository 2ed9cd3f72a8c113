// Stand-ins for Compose ui alignment-line and window-inset ruler internals under their obfuscated names (library code, not served under these names).
package I0

/** An alignment line. */
class a_2

/** The rulers of an inset kind: [b] left, [d] top, [c] right, [a] bottom. */
class p_2(@JvmField val left: Any?, @JvmField val top: Any?, @JvmField val right: Any?, @JvmField val bottom: Any?) {
    fun b(): Any? = left
    fun d(): Any? = top
    fun c(): Any? = right
    fun a(): Any? = bottom
}

/** One inset side: its ruler pair [c], [d]. */
class D0_2(@JvmField val c: Any?, @JvmField val d: Any?)

/** An inset side's values: [b] whether the extra pair applies, rulers [f], [g] and values [h]..[k]. */
class F0_2(
    @JvmField val b: androidx.compose.runtime.State<Any?>,
    @JvmField val f: Any?, @JvmField val g: Any?,
    @JvmField val h: Any?, @JvmField val i: Any?, @JvmField val j: Any?, @JvmField val k: Any?,
)

object E0_2 {
    /** The inset sides. */
    @JvmField val b: List<Any?> = ArrayList()

    /** Sets [ruler] in [scope] from [value] for a size [width] x [height]. */
    @JvmStatic fun a(scope: K0.L_2, ruler: Any?, value: Any?, width: Int, height: Int) {
        scope.a(ruler, (value as? Number)?.toInt() ?: 0)
    }
}
