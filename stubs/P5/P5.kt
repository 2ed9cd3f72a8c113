// Stand-in for an app class under its obfuscated name (TaggedLambda case 6, the channel rows; no caller builds that case).
package P5

/** Content of the guide's channel rows. */
class d_2(@JvmField val a: List<*>, @JvmField val b: C5.g_2, @JvmField val c: (Any?) -> Any?, @JvmField val d: androidx.compose.ui.focus.FocusRequester)
