// Stand-ins for androidx.webkit's JavaScriptReplyProxy and WebViewFeatureInternal under invented names (library code, not served under these names).
package app.media

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

/** Replies to a page's JavaScript through [boundary]. */
class ReplyProxy(@JvmField val boundary: JsReplyProxyBoundaryInterface)

/** WebView features; one is supported when the WebView provider reports it in [supported]. */
enum class WebFeatures {
    MESSAGE_ARRAY_BUFFER;

    /**
     * True only once added to the set; androidx asks the WebView provider instead.
     */
    fun isSupported(): Boolean = this in supported

    companion object {
        @JvmField val supported = HashSet<WebFeatures>()
    }
}
