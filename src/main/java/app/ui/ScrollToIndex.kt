package app.ui

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls [state] to [index] (kept within the [count] items), animated when [animate]. */
suspend fun scrollToIndex(state: LazyListState, index: Int, count: Int, animate: Boolean) {
    // An empty list has no item to scroll to, and coerceIn(0, -1) would throw.
    if (count <= 0) return
    val target = index.coerceIn(0, count - 1)
    if (animate) state.animateScrollToItem(target) else state.scrollToItem(target)
}
