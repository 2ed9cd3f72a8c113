package app.signals

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Takes each playback signal: runs [onCollect], keeps the signal in [onStateChange] and counts it in [onEvent]. */
class PlaybackSignalCollector(
    private val onCollect: () -> Unit,
    private val onStateChange: MutableState<*>,
    private val onEvent: MutableIntState,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // onCollect runs before the new value is stored.
        onCollect()
        @Suppress("UNCHECKED_CAST")
        (onStateChange as MutableState<Any?>).value = value
        // The count rises even when an equal value repeats, which the state alone would not
        // signal.
        onEvent.intValue += 1
    }
}
