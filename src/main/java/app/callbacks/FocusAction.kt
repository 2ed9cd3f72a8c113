package app.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import app.layout.Layouts

/**
 * Back in the side menu: hands focus back to the hub content ([contentFocus]) without changing the
 * selection. Every kind takes the same path.
 */
class FocusAction(
    private val contentFocus: FocusRequester,
    private val selectedIndex: MutableIntState,
    private val focusedIndex: MutableIntState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        Layouts.syncMenuFocus(contentFocus, selectedIndex, focusedIndex, select = false, requestFocus = true)
    }
}
