// Stand-in for the WebView support library's peer factory under an invented name (library code, not served under this name).
package peers

import app.media.ReplyProxy
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import java.util.concurrent.Callable

/** Makes the app-side peer of [boundary]: a JavaScript reply proxy. */
class PeerFactory(private val boundary: Any, @JvmField val kind: Int) : Callable<Any> {
    override fun call(): Any = ReplyProxy(boundary as JsReplyProxyBoundaryInterface)
}
