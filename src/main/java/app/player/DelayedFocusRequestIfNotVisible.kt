/*
 * Like a delayed focus request, but it also skips when state is true; the state is read once,
 * before the delay, so a change during the wait does not cancel the requests.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private class DelayedFocusRequestIfNotVisible(
    private val enabled: Boolean,
    private val state: MutableState<Boolean>,
    private val primaryFocus: FocusRequester,
    private val secondaryFocus: FocusRequester
) {
    suspend fun run() {
        if (!enabled || state.value) return

        delay(16)
        primaryFocus.requestFocus()
        secondaryFocus.requestFocus()
    }
}
