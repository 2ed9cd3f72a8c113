package app.browse

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.b

/**
 * Writes the selected index and reports it when the item's focus state passes check b.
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
        if (p1.b()) {
            selectedIndex.intValue = index
            onSelected.invoke(index)
        }
    }
}
