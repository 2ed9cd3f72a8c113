// Stand-in for R8's unboxed-enum helpers (values as ints 1..n, and their ordinals).
package l1

object EnumSupport {
    @JvmStatic fun values(count: Int): IntArray = IntArray(count) { it + 1 }
    @JvmStatic fun ordinalOf(value: Int): Int = value - 1
}
