// Stand-in for an app class under its obfuscated name (TaggedLambda case 6, the channel rows; no caller builds that case).
package K5

/** Content type of the guide's channel rows. */
class x_2(@JvmField val a: List<*>, @JvmField val b: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = b
}
