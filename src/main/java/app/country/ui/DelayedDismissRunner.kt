/*
 * Scrolls so the target item lands up to three rows below the top, waits 80 ms so the scrolled
 * rows can be composed, then requests focus while ignoring any failure.
 */
package app.country.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

class DelayedDismissRunner(
    private val listState: LazyListState,
    private val position: Int,
    private val holder: FocusRequester,
) {
    suspend fun run() {
        listState.scrollToItem(maxOf(0, position - 3))
        delay(80)
        runCatching { holder.requestFocus() }
    }
}
