/*
 * Scrolls the channel guide to a row, then gives that row focus.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import app.ui.scrollToIndex

internal suspend fun ChannelFocusJob(
    listState: LazyListState,
    index: Int,
    channels: SnapshotStateList<Any?>,
    rows: List<FocusRequester>,
) {
    val count = channels.size
    // The scroll runs before the focus request. An index past the end of rows focuses nothing.
    scrollToIndex(listState, index, count, true)
    val item = rows.getOrNull(index)
    // A missing item leaves the focus unchanged.
    item?.requestFocus()
}
