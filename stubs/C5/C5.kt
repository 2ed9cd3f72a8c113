// Stand-in for an app class not yet joined (channel guide, issue 7); replaced when that code lands.
package C5

/** A guide channel: id [a] and the fields the guide reads. */
class f_2(
    @JvmField val a: String,
    @JvmField val b: String?,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: String?,
    @JvmField val f: String?
)

class g_2
