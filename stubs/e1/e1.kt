// Stand-ins for Compose text style value types' internals (library code, not served under these names).
package e1

class l_2(@JvmField val a: Int)
class p_2(@JvmField val a: Float, @JvmField val b: Float)
class q_2(@JvmField val a: Long, @JvmField val b: Long)
class a_2(@JvmField val a: Float)
class k_2(@JvmField val a: Int)
class m(@JvmField val a: Int)
class d_2(@JvmField val a: Int)
