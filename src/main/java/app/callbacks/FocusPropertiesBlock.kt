package app.callbacks

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import app.home.UiState

/**
 * The hub content's focus exits: LEFT goes to the side menu's selected entry ([menuFocus]), UP to
 * the featured panel while [state] has a featured item. Every kind takes the same path.
 */
class FocusPropertiesBlock(
    private val menuFocus: FocusRequester,
    private val state: UiState,
    private val featuredFocus: FocusRequester,
    private val kind: Int,
) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        // LEFT always goes to the menu, whatever this block's kind.
        properties.left = menuFocus
        // [state] is the one captured at construction. With no featured item, UP keeps its
        // default, so focus never targets an absent panel.
        if (state.featuredItem != null) properties.up = featuredFocus
    }
}
