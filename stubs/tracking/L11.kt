// Stand-in for the logging SDK's window tracker under this name (library code, not served): tracks the windows of root views.
package tracking

import android.view.View
import android.view.Window
import rootviews.WindowLookup

open class RootViewTracker {
    @JvmField var isTracking = false

    /** Registered with the root-view registry while tracking. */
    @JvmField val rootViewsListener: Any = this

    @JvmField val trackedWindows = java.util.concurrent.ConcurrentHashMap<Window, View>()

    fun trackRootView(view: View) {
        val window = WindowLookup.windowOf(view) ?: return
        trackedWindows[window] = view
    }

    fun untrackWindow(window: Window) {
        trackedWindows.remove(window)
    }
}
