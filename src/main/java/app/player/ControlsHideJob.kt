/*
 * Waits ten seconds, then hides the controls, unless the coroutine is cancelled first.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun ControlsHideJob(controlsVisible: MutableState<Boolean>) {
    delay(10_000)
    controlsVisible.value = false
}
