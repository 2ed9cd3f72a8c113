package app.focus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** Keeps [state] equal to whether the observed element or one of its children has focus; every kind takes the same path. */
class FocusStateSetter(private val state: MutableState<Any?>, private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // hasFocus, not isFocused, so focus on a child also counts; kind is never read.
        state.value = focusState.hasFocus
    }
}
