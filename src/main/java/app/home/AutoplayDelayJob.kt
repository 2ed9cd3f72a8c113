package app.home

import app.flow.LazyListStateHolder
import app.flow.MutableBooleanState
import app.flow.MutableIntState
import kotlinx.coroutines.delay

/**
 * Clears the flag first, then sets it again only after a 2000 ms wait, if the list is non-empty,
 * the hub is Home or MILB and flagSource is still true.
 */
internal suspend fun autoplayDelayJob(state: UiState, autoplayFlag: MutableBooleanState, itemCount: LazyListStateHolder, flagSource: MutableBooleanState) {
    autoplayFlag.value = false
    if ((itemCount as MutableIntState).value <= 0) return
    val hub = state.selectedHub
    if (hub != ZoneType.Home && hub != ZoneType.MILB) return
    delay(2000L)
    if (flagSource.value) {
        autoplayFlag.value = true
    }
}
