// Stand-ins for the WebView support library's boundary interfaces (org.chromium.support_lib_boundary, not served).
package org.chromium.support_lib_boundary

import android.net.Uri
import android.webkit.WebView
import java.lang.reflect.InvocationHandler
import java.util.concurrent.Callable

interface WebMessageListenerBoundaryInterface {
    fun onPostMessage(view: WebView, message: InvocationHandler, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: InvocationHandler)
    fun getSupportedFeatures(): Array<String>
}

interface WebMessageBoundaryInterface {
    val data: String?
    val ports: Array<InvocationHandler>
    val messagePayload: InvocationHandler?
}

/** A message's payload: type 0 a string, 1 an array buffer. */
interface WebMessagePayloadBoundaryInterface {
    val type: Int
    val asString: String?
    val asArrayBuffer: ByteArray
}

interface WebMessagePortBoundaryInterface

/** An object with one app-side peer, made on first request. */
interface IsomorphicObjectBoundaryInterface {
    fun getOrCreatePeer(creationCallable: Callable<Any>): Any
}

interface JsReplyProxyBoundaryInterface : IsomorphicObjectBoundaryInterface
