/*
 * Runnable that starts or stops a RootViewTracker's tracking of root views from the shared
 * RootViewAccess registry, chosen by kind.
 */
package app.window

import rootviews.RootViewAccess
import tracking.RootViewTracker

internal class WindowObserverTask(
    private val owner: RootViewTracker,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Kind 0 stops tracking root views; any other kind starts it.
        when (kind) {
            0 -> {
                val observer = owner
                observer.isTracking = false
                RootViewAccess.registry.value.listeners.remove(observer.rootViewsListener)
                // Iterates a copy of the keys, so untrackWindow can run while the tracked windows
                // are walked.
                for (window in observer.trackedWindows.keys.toList()) {
                    observer.untrackWindow(window)
                }
            }

            else -> {
                val observer = owner
                observer.isTracking = true
                val activeObserver = RootViewAccess.registry
                // The listener is added before the existing root views are read, and each view
                // already present is then tracked directly.
                activeObserver.value.listeners.add(observer.rootViewsListener)
                val contentViews = activeObserver.value.rootViews.toList()
                for (contentView in contentViews) {
                    observer.trackRootView(contentView)
                }
            }
        }
    }
}
