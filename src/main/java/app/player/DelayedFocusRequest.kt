/*
 * When enabled, waits a short moment and then requests focus on the primary requester, then the
 * secondary one.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private class DelayedFocusRequest(
    private val enabled: Boolean,
    private val primaryFocus: FocusRequester,
    private val secondaryFocus: FocusRequester
) {
    suspend fun run() {
        if (!enabled) return

        delay(50)
        primaryFocus.requestFocus()
        secondaryFocus.requestFocus()
    }
}
