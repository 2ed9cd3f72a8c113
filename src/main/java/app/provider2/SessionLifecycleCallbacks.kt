package app.provider2

import concurrency.CoroutineLauncher
import concurrency.DispatcherHolder
import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.viewercount.ConnectCoroutine
import app.viewercount.ViewerCountWebSocket
import dispatch.IoDispatchers
import contexts.ScopeUtils
import kotlin.jvm.internal.Ref

/**
 * The counter tracks how many activities are started; the socket lives only while it is above
 * zero.
 */
class SessionLifecycleCallbacks(val counter: Ref.IntRef, val tracker: ViewerCountWebSocket) : Application.ActivityLifecycleCallbacks {

    override fun onActivityStarted(activity: Activity) {
        // The connection starts only on the first started activity and only if no reconnect job
        // exists, so repeated starts never launch a second connector.
        if (counter.element == 0 && tracker.reconnectJob == null) {
            tracker.closed = false
            tracker.reconnectAttempts = 0

            // A supervisor job keeps one failed child from cancelling the scope that later
            // reconnect attempts reuse.
            val supervisor = CoroutineLauncher.supervisorJob()
            // Read without use; the scope runs on the IO dispatcher.
            DispatcherHolder.dispatcher
            val scope = CoroutineLauncher.scopeOf(
                ScopeUtils.combine(supervisor, IoDispatchers.io)
            ).also { tracker.reconnectJob = it }

            CoroutineLauncher.launch(scope, null, ConnectCoroutine(tracker, null), 3)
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
            tracker.closed = true
            tracker.webSocket?.close(1000, "App moved to background")
            tracker.webSocket = null

            // Cancelling and clearing the job lets the next first start pass the null check and
            // reconnect.
            tracker.reconnectJob?.let { CoroutineLauncher.cancel(it, null) }
            tracker.reconnectJob = null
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
