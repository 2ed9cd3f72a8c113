/*
 * Calls onChange with the item held in state when that item's id differs from contentItem's id; a
 * null state value skips the call, and a null contentItem always counts as a change.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.content.ContentItem

private class ContentItemChangeObserver(
    private val contentItem: ContentItem?,
    private val onChange: (ContentItem) -> Unit,
    private val state: MutableState<ContentItem?>
) {
    suspend fun run() {
        val currentContentItem = state.value ?: return
        if (currentContentItem.id != contentItem?.id) {
            onChange(currentContentItem)
        }
    }
}
