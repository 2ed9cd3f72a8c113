// Stand-ins for Compose font types' internals (library code, not served under these names).
package X0

/** Font weight. */
class t_2(@JvmField val a: Int) {
    companion object {
        /** FontWeight.Normal. */
        @JvmField val f = t_2(400)

        /** FontWeight.SemiBold. */
        @JvmField val h = t_2(600)
    }
}

/** Font style. */
class p_2(@JvmField val a: Int)

/** Font synthesis. */
class q_2(@JvmField val a: Int)
