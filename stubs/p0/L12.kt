// Stand-ins for Compose focus internals under their obfuscated names (library code, not served under these names).
package p0

/** A focus direction [a]. */
class f_2(@JvmField val a: Int)

/** Focus moves: [u0] moves focus in a direction and tells whether it moved. */
open class C {
    @JvmField val moves = ArrayList<Int>()
    fun u0(direction: Int): Boolean = moves.add(direction)
}
