package app.scroll

import androidx.compose.foundation.lazy.LazyListState

/**
 * Brings [index] of a row of [count] items into view, animated when [animate] is set; the index
 * is clamped to the row.
 */
suspend fun scrollRowToItem(state: LazyListState, index: Int, count: Int, animate: Boolean) {
    // An empty row has no item to scroll to.
    if (count <= 0) return
    // For example, index 9 in a row of 5 goes to 4, and -1 goes to 0.
    val target = index.coerceIn(0, count - 1)
    if (animate) state.animateScrollToItem(target) else state.scrollToItem(target)
}
