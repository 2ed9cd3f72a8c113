// Stand-ins for Compose font types' internals (library code, not served under these names).
package X0

/** Font weight. */
class t_2(@JvmField val a: Int)

/** Font style. */
class p_2(@JvmField val a: Int)

/** Font synthesis. */
class q_2(@JvmField val a: Int)
