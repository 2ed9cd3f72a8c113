package app.browse

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState

/**
 * Writes the selected index and reports it when the item is focused.
 */
class FocusStateListener(
    private val selectedIndex: MutableIntState,
    private val index: Int,
    private val onSelected: (Int) -> Any?,
) : (FocusState) -> Unit {
    /**
     * Focus loss changes nothing, so the last focused index stays selected.
     */
    override fun invoke(p1: FocusState) {
        if (p1.isFocused) {
            selectedIndex.intValue = index
            onSelected.invoke(index)
        }
    }
}
