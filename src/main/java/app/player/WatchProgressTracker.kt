package app.player

import android.util.Log
import app.api.ApiService
import app.content.ContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.media.TypedBridge
import app.playback.ChannelResolver

/**
 * Reports how far the viewer got in each tracked programme: while the player plays, the position
 * is posted to the API every [INTERVAL_MS].
 */
class WatchProgressTracker(private val api: ApiService, private val controller: PlayerController) {
    /**
     * SupervisorJob keeps one failing tracking job from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val jobs = mutableMapOf<String, Job>()
    private val bridge = TypedBridge(ChannelResolver(api))

    /** Starts (or starts again) tracking [item] under [contentId]. */
    fun start(contentId: String, item: ContentItem) {
        // Cancelling the previous job first leaves at most one loop per contentId.
        jobs.remove(contentId)?.cancel()
        jobs[contentId] = scope.launch {
            while (true) {
                // The delay comes before the first report, so nothing is posted in the first
                // 10,000 ms.
                delay(INTERVAL_MS)
                // While paused the tick is skipped, but the loop keeps running until stop or
                // markWatched.
                if (controller.isPlaying) emitProgramWatchUpdate(contentId, controller.getCurrentPosition().toInt())
            }
        }
    }

    fun stop(contentId: String) {
        jobs.remove(contentId)?.cancel()
    }

    /** Stops tracking [contentId] and reports it watched to its end. */
    fun markWatched(contentId: String) {
        stop(contentId)
        // The duration is read now, before the launch, so the posted value is the one at this
        // call.
        val end = controller.getDuration().toInt()
        scope.launch { emitProgramWatchUpdate(contentId, end) }
    }

    /** Posts one PROGRAM_WATCH_UPDATE event through app.media.TypedBridge's emitProgramWatchUpdate. */
    private suspend fun emitProgramWatchUpdate(programId: String?, offsetSeconds: Int?) {
        // A failed post is caught and logged here, so the tracking loop keeps running.
        runCatching { bridge.emitProgramWatchUpdate(programId, offsetSeconds) }
            .onSuccess { Log.i("WatchProgress", "PROGRAM_WATCH_UPDATE $programId at $offsetSeconds s") }
            .onFailure { Log.w("WatchProgress", "post failed for $programId", it) }
    }

    private companion object {
        const val INTERVAL_MS = 10_000L
    }
}
