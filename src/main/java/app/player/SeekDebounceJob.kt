package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.math.abs

// Clears the pending seek once playback is within a second of it, or after two seconds if it is unchanged.
internal suspend fun SeekDebounceJob(
    uiState: ValsaFenOverlayUiState,
    seekTimeState: MutableState<Double?>,
) {
    val so = seekTimeState.value ?: return
    if (abs(uiState.currentTimeSec - so) <= 1.0) {
        seekTimeState.value = null
        return
    }
    // If the seek target is replaced during the wait, the new one is left for its own pass.
    delay(2000)
    val still = seekTimeState.value
    if (still != null && still == so) seekTimeState.value = null
}
