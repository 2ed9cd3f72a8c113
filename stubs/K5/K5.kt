// Stand-in for an app class not yet joined (TaggedLambda case 6, the channel rows); replaced when that code lands.
package K5

/** Content type of the guide's channel rows. */
class x_2(@JvmField val a: List<*>, @JvmField val b: Int) : zb.k_2 {
    override fun invoke(p1: Any?): Any? = b
}
