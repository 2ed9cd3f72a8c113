package app.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.content.ContentItem

/**
 * The hub content's keys: on the Home and MiLB hubs, Back moves focus to the side menu's selected
 * entry ([menuFocus]) when released, and both its press and release are consumed. Every key passes
 * through while an item is held ([selected]), while [keysEnabled] is false or while the header flag
 * ([headerState]) is raised.
 */
class MenuKeyHandler(
    private val selected: ContentItem?,
    private val keysEnabled: Boolean,
    private val state: UiState,
    private val menuFocus: FocusRequester,
    private val headerState: MutableState<Any?>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.key != Key.Back) return false
        // Only a value equal to true counts as raised; null or anything else lets Back through.
        if (selected != null || !keysEnabled || headerState.value == true) return false
        if (state.selectedHub != ZoneType.Home && state.selectedHub != ZoneType.MILB) return false
        // Focus moves on release only. The press returns true as well, so neither half of Back
        // reaches other handlers.
        if (event.type == KeyEventType.KeyUp) menuFocus.requestFocus()
        return true
    }
}
