/*
 * Handles key events whose action is 2, and only when item is null and both enabled and flag are
 * false. On a center key it resets the list position while the Home or MILB hub is selected.
 */
package app.home

import app.content.ContentItem
import androidx.compose.runtime.MutableState
import input.KeyCodes
import input.KeyEventWrapper
import input.KeyUtils
import input.keyCode
import input.nativeEvent
import liststate.ListStateHolder

class SelectKeyHandler(
    private val item: ContentItem?,
    private val enabled: Boolean,
    private val state: UiState,
    private val onSelect: ListStateHolder,
    private val flag: MutableState<Boolean>,
) : (Any) -> Any {
    override fun invoke(event: Any): Any {
        val w = event as KeyEventWrapper
        if (KeyUtils.action(w.nativeEvent) != 2) return false
        if (item != null || enabled || flag.value) return false
        val key = KeyUtils.toKey(w.nativeEvent.keyCode)
        return if (KeyCodes.matches(key, KeyCodes.DpadCenter)) {
            when (state.selectedHub) {
                // This branch is the only one that returns true, after the reset. Every other key
                // or hub returns false.
                ZoneType.Home, ZoneType.MILB -> { ListStateHolder.resetPosition(onSelect); true }
                else -> false
            }
        } else false
    }
}
