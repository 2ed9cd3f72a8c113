// Stand-in for an app class not yet joined (channel guide, issue 7); replaced when that code lands.
package K5

/** A guide action. */
interface g_2

/** The guide actions without arguments: close [a], retry [b], refresh [c]. */
class a_2 private constructor(@JvmField val kind: Int) : g_2 {
    companion object {
        @JvmField val a = a_2(0)
        @JvmField val b = a_2(1)
        @JvmField val c = a_2(2)
    }
}

class b_2(@JvmField val a: String) : g_2
class c_2(@JvmField val a: String) : g_2
class d_2(@JvmField val a: String) : g_2
class e_2(@JvmField val a: String) : g_2
class f_2(@JvmField val a: String) : g_2

/** Content type of the guide's channel rows. */
class x_2(@JvmField val a: List<*>, @JvmField val b: Int) : zb.k_2 {
    override fun invoke(p1: Any?): Any? = b
}
