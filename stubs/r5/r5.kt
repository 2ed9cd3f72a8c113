// Stand-in for an app class not yet joined (channel guide, issue 7); replaced when that code lands.
package r5

/** Analytics events of the guide. */
class c_2(@JvmField val a: String)
class u(@JvmField val a: String)
class d_2(@JvmField val a: String, @JvmField val b: String?, @JvmField val c: String?)
