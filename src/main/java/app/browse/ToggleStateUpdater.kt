/*
 * Acts as a focus-change callback: it implements (FocusState) -> Unit, so it can be passed
 * wherever such a lambda is expected, and it copies the focus flag into checkedState.
 */
package app.browse

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class ToggleStateUpdater(
    val checkedState: MutableState<Boolean>,
    val enabledState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val kind: Int
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        when (kind) {
            0 -> {
                val checked = it.isFocused
                checkedState.value = checked
                // Losing focus, whatever kind holds, also resets enabledState and errorState to
                // false; gaining focus leaves them as they were.
                if (!it.isFocused) {
                    enabledState.value = false
                    errorState.value = false
                }
            }
            else -> {
                val checked = it.isFocused
                checkedState.value = checked
                if (!it.isFocused) {
                    enabledState.value = false
                    errorState.value = false
                }
            }
        }
    }
}
