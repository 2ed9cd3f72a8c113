// Stand-in for a Compose geometry value internal under its obfuscated name (library code, not served under this name).
package f1

/** An offset packed as two floats in [a]; [d] subtracts another. */
class x_2(@JvmField val a: Long) {
    fun d(other: x_2): x_2 {
        val x = Float.fromBits((a ushr 32).toInt()) - Float.fromBits((other.a ushr 32).toInt())
        val y = Float.fromBits(a.toInt()) - Float.fromBits(other.a.toInt())
        return x_2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))
    }
}

/** A measurable asked for its intrinsic size. */
class e_2

/** Packed offset equality. */
object m {
    /** IntSize from its packed value (width high, height low). */
    operator fun invoke(packed: Long) = androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), packed.toInt())

    @JvmStatic fun a(a: Long, b: Long): Boolean = a == b
}

/** Packed offset rounding: rounds both float halves to ints. */
object n_2 {
    @JvmStatic fun y(packed: Long): Long {
        val x = Math.round(Float.fromBits((packed ushr 32).toInt()))
        val y = Math.round(Float.fromBits(packed.toInt()))
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}
