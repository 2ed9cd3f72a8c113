// Stand-ins for ExoPlayer's media-source list, its forwarding event listener and its analytics collector (media3, not served).
package playback

import app.dispatch.DrmEventListener

/** Collects playback events for analytics: the [player] and its period queue [queueTracker]. */
abstract class AnalyticsCollector : DrmEventListener {
    @JvmField var player: PlaybackPlayer? = null
    @JvmField var queueTracker: tracking.PeriodQueueTracker? = null
}

/** The player analytics reads its timeline from. */
interface PlaybackPlayer {
    fun currentTimeline(): Any?
}

class MediaSourceList(@JvmField val analyticsCollector: AnalyticsCollector)

class ForwardingEventListener(@JvmField val mediaSourceList: MediaSourceList)

/** Gives the constructor of an optional extension's class. */
fun interface ExtensionConstructorSupplier {
    fun getConstructor(): java.lang.reflect.Constructor<*>?
}

/** The runnable a video event dispatcher posts (app.dispatch.TaskRunnable, whose kind 13 passes a video size to the listener). */
typealias PendingCallback = app.dispatch.TaskRunnable
