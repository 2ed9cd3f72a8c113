/*
 * Polls the player four times a second and turns its position into the seek bar fields of the
 * shared controls state. Each pass takes the bar from one of four sources. Live content with no
 * end time uses the player alone. A program window with a known player duration uses the
 * wall-clock window, shifted by how far playback trails the live edge. A window without a player
 * duration uses the window alone, and anything else uses the player's own position and duration.
 * The raw position is then smoothed: the shown time advances with the clock and snaps to the
 * player only on the first pass, on a play/pause change, or after more than ten seconds of drift.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.content.ContentItem
import kotlin.math.abs
import kotlinx.coroutines.delay

/**
 * Holds no player state itself; it reads controller and content and writes only into state, whose
 * other fields are carried over by copy.
 */
class BarStateUpdater(
    private val controller: BackgroundPlayerController,
    private val content: ContentItem?,
    private val state: MutableState<ControlsState>
) {
    /**
     * Loops until its coroutine is cancelled, which surfaces at delay; nothing else ends the loop.
     */
    suspend fun run() {
        // Smoothing anchor kept across passes: the play state, shown position and wall time at the
        // last snap; a fresh call to run starts without one.
        var barPlaying = false
        var barCurrentSeconds: Double? = null
        var barLastBarMs = 0L
        while (true) {
            val live = controller.isLive
            val playing = controller.isPlaying
            val window = programWindowMs(content)
            val duration = controller.getDuration()
            // True only when there is a window and the player reports a positive duration.
            val hasWindow = window != null && duration > 0.0
            val newBar = if (isLiveNoEndTime(content)) {
                val liveDuration = controller.getDuration().coerceAtLeast(0.0)
                val pos = controller.getCurrentPosition().coerceAtLeast(0.0)
                // The live edge sits at the end of the bar (fraction 1) once the player knows a
                // duration.
                BarState(pos, liveDuration, if (liveDuration > 0.0) 1f else null, true, null)
            } else if (window != null && hasWindow) {
                val startMs = window.first
                val programDuration = (window.second - startMs) / 1000.0
                // Example: a 3600 s window entered 1800 s ago gives elapsed 1800; a player 60 s
                // behind its edge then gives current 1740 and edge fraction 0.5.
                val elapsed = ((System.currentTimeMillis() - startMs) / 1000.0).coerceIn(0.0, programDuration)
                // Distance behind the player's live edge, clamped so it is never negative.
                val behindLive = (duration - controller.getCurrentPosition()).coerceAtLeast(0.0)
                val edgeFraction = (elapsed / programDuration).toFloat().coerceIn(0f, 1f)
                BarState(
                    current = (elapsed - behindLive).coerceAtLeast(0.0),
                    duration = programDuration,
                    liveEdgeFraction = edgeFraction,
                    programDurationSec = programDuration
                )
            } else if (window != null) {
                val startMs = window.first
                val programDuration = (window.second - startMs) / 1000.0
                // Without a player duration there is no offset to subtract, so the bar follows the
                // wall clock only.
                val elapsed = ((System.currentTimeMillis() - startMs) / 1000.0).coerceIn(0.0, programDuration)
                BarState(
                    current = elapsed,
                    duration = programDuration,
                    programDurationSec = programDuration
                )
            } else {
                val totalDuration = controller.getDuration()
                // Live or channel content with a known length marks its edge at the end;
                // programDurationSec is kept only for a finite, positive length.
                val edgeFraction = if ((content?.isLive == true || content?.isChannel == true) && totalDuration > 0.0) 1f else null
                BarState(
                    current = controller.getCurrentPosition(),
                    duration = totalDuration,
                    liveEdgeFraction = edgeFraction,
                    programDurationSec = totalDuration.takeIf { it.isFinite() && it > 0.0 }
                )
            }
            val now = System.currentTimeMillis()
            val anchor = barCurrentSeconds
            // While playing, the shown position advances from the last anchor instead of jumping with the player.
            var stableCurrent = when {
                anchor == null -> newBar.current
                !playing -> anchor
                else -> anchor + (now - barLastBarMs) / 1000.0
            }
            // Example: snapped at 100 s, three seconds later the bar shows 103; if the player then
            // reports 115, the drift of 12 exceeds 10, so the bar jumps to 115 and re-anchors.
            // Pausing or resuming always re-anchors, so a paused bar holds the position read at
            // the change.
            val shouldUpdate = barCurrentSeconds == null ||
                barPlaying != playing ||
                abs(newBar.current - stableCurrent) > 10.0

            if (shouldUpdate) {
                barCurrentSeconds = newBar.current
                stableCurrent = newBar.current
                barPlaying = playing
                barLastBarMs = now
            }
            // hasProgramWindow reflects the window and duration even when the
            // live-without-end-time branch was taken.
            state.value = state.value.copy(
                isLive = live,
                isPlaying = playing,
                currentSeconds = stableCurrent,
                durationSeconds = newBar.duration,
                hasProgramWindow = hasWindow,
                liveEdgeFraction = newBar.liveEdgeFraction,
                isLiveNoEndTime = newBar.isLiveNoEndTime,
                programDurationSec = newBar.programDurationSec
            )
            delay(250)
        }
    }
}
