// Stand-ins for ExoPlayer's decoder-reuse evaluation, its DRM listener bridge, media-period queue and a transport schedule callback (media3, data-transport; not served).
package engine

import playback.AnalyticsCollector

class DecoderReuseInfo(@JvmField val decoderName: String, @JvmField val result: Int)

/** Holds the player's analytics collector. */
class AnalyticsOwner(@JvmField val analytics: AnalyticsCollector)

/** Forwards DRM events of [owner]'s player to its analytics. */
class DrmListenerBridge(@JvmField val owner: AnalyticsOwner)

/** The player's queue of media periods, followed by [analytics]. */
class PeriodQueue(@JvmField val analytics: AnalyticsCollector)

/** Told when an event was scheduled, or failed to be. */
fun interface ScheduleCallback {
    fun onSchedule(error: Exception?)
}
