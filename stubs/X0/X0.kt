// Stand-ins for Compose font types' internals (library code, not served under these names).
package X0

/** Font weight; the constants are the served weights W600 [f], W800 [h] and W900 [i]. */
class t_2(@JvmField val a: Int) {
    companion object {
        @JvmField val f = t_2(600)
        @JvmField val h = t_2(800)
        @JvmField val i = t_2(900)
    }
}

/** Font style. */
class p_2(@JvmField val a: Int)

/** Font synthesis. */
class q_2(@JvmField val a: Int)
