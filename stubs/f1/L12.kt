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
