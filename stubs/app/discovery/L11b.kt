// Stand-ins for library callbacks the merged runnable and callbacks of app.discovery name in their own package (library code, not served).
package app.discovery

/** A deferred action. */
fun interface ScheduledAction {
    fun perform()
}

/** Holds an index still to be applied; -1 when none. */
class IndexHolder {
    @JvmField var pendingIndex = -1
}

/** Something whose drawing is invalidated. */
fun interface RefreshTarget {
    fun invalidate()
}

/** A playback state update (the decay callback's argument, not kept). */
class PlaybackStateUpdate

/** A merged runnable of the library; kind 5, the only one used, runs a sync task's work. */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() = (target as sync.SyncTask).work.run()
}
