// Stand-ins for androidx.webkit's WebMessageCompat and WebViewCompat.WebMessageListener under invented names (library code, not served under these names).
package web

import android.net.Uri
import android.webkit.WebView
import app.media.ReplyProxy

/** A web message: string [data] or an [arrayBuffer]. */
class WebMessageData private constructor(@JvmField val data: String?, @JvmField val arrayBuffer: ByteArray?) {
    constructor(data: String?) : this(data, null)
    constructor(arrayBuffer: ByteArray) : this(null, arrayBuffer)
}

fun interface WebMessageListener {
    fun onPostMessage(view: WebView, message: WebMessageData, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
}
