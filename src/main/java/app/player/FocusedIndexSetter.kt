package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState

/**
 * Focus callback for one row. Losing focus never resets state, so state keeps the last focused
 * target.
 */
class FocusedIndexSetter(
    val state: MutableIntState,
    val targetIndex: Int,
) : (FocusState) -> Unit {
    /**
     * Only moves to the target index when the argument is focused.
     */
    override fun invoke(fs: FocusState) {
        if (fs.isFocused) state.intValue = targetIndex
    }
}
