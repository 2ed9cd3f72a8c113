package app.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import app.home.updateCounters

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
        // reset = false leaves both indices as they are; requestFocus moves focus to contentFocus.
        updateCounters(contentFocus, selectedIndex, focusedIndex, reset = false, requestFocus = true)
    }
}
