// Stand-in for an app class not yet joined (channel guide, issue 7); replaced when that code lands.
package P5

/** Content of the guide's channel rows. */
class d_2(@JvmField val a: List<*>, @JvmField val b: C5.g_2, @JvmField val c: zb.k_2, @JvmField val d: androidx.compose.ui.focus.FocusRequester)
