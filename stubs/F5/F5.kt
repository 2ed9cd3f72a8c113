// Stand-in for an app class not yet joined (channel guide, issue 7); replaced when that code lands.
package F5

/** Key of the guide's channel rows. */
class X_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: List<*>) : zb.k_2 {
    override fun invoke(p1: Any?): Any? = (c[p1 as Int] as? app.content.ContentItem)?.id ?: p1
}
