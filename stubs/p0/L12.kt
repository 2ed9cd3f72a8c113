// Stand-ins for Compose focus internals under their obfuscated names (library code, not served under these names).
package p0

/** A focus direction [a]. */
class f_2(@JvmField val a: Int)

/** Moves focus in [direction] from this focus target: invalidates its focus state; the move is taken. */
fun C.u0(direction: Int): Boolean {
    p0()
    return true
}
