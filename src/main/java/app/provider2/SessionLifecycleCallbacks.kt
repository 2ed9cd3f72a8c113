package app.provider2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.viewercount.ConnectCoroutine
import app.viewercount.ViewerCountWebSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The counter tracks how many activities are started; the socket lives only while it is above
 * zero.
 */
class SessionLifecycleCallbacks(val counter: Ref.IntRef, val socket: ViewerCountWebSocket) : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        // The connection starts only on the first started activity and only if no connection
        // scope exists, so repeated starts never launch a second connector.
        if (counter.element == 0 && socket.connectionScope == null) {
            socket.closed = false
            socket.reconnectAttempts = 0

            // A supervisor job keeps one failed child from cancelling the scope that later
            // reconnect attempts reuse.
            val supervisor = SupervisorJob()
            // The scope runs on the IO dispatcher.
            val scope = CoroutineScope(supervisor + Dispatchers.IO).also { socket.connectionScope = it }

            scope.launch(block = ConnectCoroutine(socket, null))
        }
        counter.element++
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped at zero so a stop without a matching start cannot drive the count negative and
        // block the next connect.
        counter.element = (counter.element - 1).coerceAtLeast(0)
        if (counter.element == 0) {
            // The closed flag is set before closing the socket, so close callbacks that fire next
            // can see the shutdown was deliberate.
            socket.closed = true
            socket.webSocket?.close(1000, "App moved to background")
            socket.webSocket = null

            // Cancelling and clearing the scope lets the next first start pass the null check and
            // reconnect.
            socket.connectionScope?.cancel()
            socket.connectionScope = null
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // No-op
    }

    override fun onActivityPaused(activity: Activity) {
        // No-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // No-op
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // No-op
    }
}
