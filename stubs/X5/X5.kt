// Stand-in for an app class under its obfuscated name (TaggedLambda case 10, opening a channel; no caller builds that case).
package X5

import androidx.compose.runtime.MutableState

class V_2

object X_2 {
    /** Opens [channel] in the guide. */
    @JvmStatic fun b(a: V_2, b: U5.l_2, c: (Any?, Any?) -> Any?, d: MutableState<Any?>, channel: app.content.ContentItem, e: Boolean, mask: Int) {}
}
