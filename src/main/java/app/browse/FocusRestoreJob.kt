package app.browse

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/**
 * Scrolls the row back to the start, then moves focus after the new layout has been drawn.
 */
class FocusRestoreJob(
    private val listState: LazyListState,
    private val selectedIndex: MutableIntState,
    private val focusRequesters: List<FocusRequester>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        listState.scrollToItem(0)
        // wait for the next frame before restoring focus
        coroutineContext.monotonicFrameClock.withFrameNanos { }

        selectedIndex.intValue = 0
        // Focus goes to the first requester, the one just selected. An empty list asks for no
        // focus.
        focusRequesters.firstOrNull()?.requestFocus()
    }
}
