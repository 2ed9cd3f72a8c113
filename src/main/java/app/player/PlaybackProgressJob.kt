/*
 * Runs a hold-to-scrub loop that moves the scrub offset every 50 ms by the current speed and
 * direction. The offset is clamped between zero and the result of computeProgressFraction. When a
 * forward scrub reaches that limit, it commits the position, resets the scrub state, seeks, calls
 * onStall if paused and starts the follow-up job. The loop ends once the scrub state is inactive.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal suspend fun PlaybackProgressJob(
    onSeek: (Double) -> Unit,
    onStall: () -> Unit,
    stateHolder: MutableState<ScrubState>,
    playerStateHolder: State<ValsaFenOverlayUiState>,
    positionHolder: MutableState<Double?>,
    isLive: Boolean,
    scope: CoroutineScope,
    durationHolder: MutableState<Boolean>,
    seekHolder: MutableState<Job?>,
) {
    while (true) {
        val sdState = stateHolder.value
        if (!sdState.isActive) break
        // With no speed or direction set, it keeps polling until the scrub becomes inactive.
        if (sdState.flags <= 0 || sdState.direction == 0) {
            delay(50); continue
        }
        // Each 50 ms tick moves by a twentieth of the per-second scrub rate.
        val speedMultiplier = when (sdState.flags) {
            2 -> 60.0
            4 -> 120.0
            8 -> 240.0
            16 -> 480.0
            else -> 0.0
        }
        val targetTime = computeProgressFraction(playerStateHolder)
        // For example, offset 10 with flags 4 and direction -1 gives 10 - 120 × 0.05 = 4.
        val progress = (sdState.offset + speedMultiplier * 0.05 * sdState.direction)
            .coerceIn(0.0, targetTime)
        stateHolder.value = sdState.copy(offset = progress)
        // A zero limit never counts as reaching the end.
        val shouldComplete = sdState.direction > 0 && progress >= targetTime && targetTime > 0.0
        if (shouldComplete) {
            positionHolder.value = progress
            stateHolder.value = ScrubState()
            onSeek(progress)
            if (!(playerStateHolder.value.isPlaying)) onStall()
            startJob(isLive, scope, durationHolder, seekHolder, stateHolder)
            break
        }
        delay(50)
    }
}
