// Stand-ins for the logging SDK's NDK crash report and its handler, a metrics library's implementation (one merged class), their messages, and media3's period-queue tracker (library code, not served).
package tracking

import androidx.media3.common.Period
import androidx.media3.exoplayer.source.D_2
import org.json.JSONObject
import playback.PlaybackPlayer

/** A native crash read from disk. */
class CrashLog(
    @JvmField val signalName: String,
    @JvmField val timestamp: Long,
    @JvmField val timeSinceAppStartMs: Long?,
    @JvmField val stacktrace: String,
)

/**
 * The crash handler's pending crash, last view event, source type and logger, and the metrics
 * implementation's config, provider settings, metrics config, properties and queued events, in one
 * merged class.
 */
class TrackingHandler {
    @JvmField var pending: Any? = null
    @JvmField var lastViewEvent: Any? = null
    @JvmField var setting: Any? = null
    @JvmField var collaborator: Any? = null
    @JvmField var configManager: Any? = null
    @JvmField val properties: Any = JSONObject()
    @JvmField val logged = ArrayList<String>()

    /** Logs a metrics event under the tag "Metrics". */
    fun logEvent(name: String, attributes: Map<String, Any?>?, options: Any?) {
        logged.add(name)
        android.util.Log.i("Metrics", "$name $attributes")
    }
}

object TrackingMessages {
    @JvmField val noRumFeature: () -> Any? = { "RUM feature is not registered, won't report NDK crash info as RUM error." }
}

/** The queue of media periods analytics follows: playing, reading and current period, and the timeline's period. */
class PeriodQueueTracker(@JvmField val period: Period) {
    @JvmField var queue: Any? = null
    @JvmField var playingPeriod: Any? = null
    @JvmField var readingPeriod: Any? = null
    @JvmField var currentPeriod: Any? = null
    @JvmField var timeline: Any? = null

    fun updateTimelines(timeline: Any?) {
        this.timeline = timeline
    }

    /**
     * findCurrentPeriod ignores player and period here; media3 matches the player's current period
     * and ad position.
     */
    companion object {
        /** The period of the queue that is playing now: the playing period, or the first of the queue. */
        @JvmStatic fun findCurrentPeriod(player: PlaybackPlayer, queue: collect.ImmutableSeq, playingPeriod: D_2?, period: Period): D_2? =
            playingPeriod ?: queue.firstOrNull() as D_2?
    }
}
