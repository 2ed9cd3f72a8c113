/*
 * Clears autoplayFlag. Then, when itemCount is positive and the Home or MILB hub is selected, it
 * waits two seconds and sets the flag again only if flagSource is still true.
 */
package app.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun autoplayDelayJob(state: UiState, autoplayFlag: MutableState<Boolean>, itemCount: MutableState<Int>, flagSource: MutableState<Boolean>) {
    autoplayFlag.value = false
    if (itemCount.value <= 0) return
    val hub = state.selectedHub
    if (hub != ZoneType.Home && hub != ZoneType.MILB) return
    delay(2000L)
    if (flagSource.value) {
        autoplayFlag.value = true
    }
}
