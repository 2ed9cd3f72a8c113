// Stand-in for a Compose lazy-layout measured item internal (library code, not served under this name).
package J

/** An item whose optional [e] gives a count and a packed size per index. */
class Y_2(@JvmField val e: Sizes?) {
    interface Sizes {
        fun a(): Int
        fun b(index: Int): Long
    }
}
