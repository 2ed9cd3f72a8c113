// Stand-in for an app class under its obfuscated name (TaggedLambda case 6, the channel rows; no caller builds that case).
package F5

/** Key of the guide's channel rows. */
class X_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: List<*>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (c[p1 as Int] as? app.content.ContentItem)?.id ?: p1
}
