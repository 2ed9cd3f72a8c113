package app.browse

import androidx.compose.runtime.MutableState
import p0.b

class ToggleStateUpdater(
    val checkedState: MutableState<Boolean>,
    val enabledState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val kind: Int
) : (p0.A_2) -> Unit {
    /**
     * Both branches behave identically, so kind does not change the result.
     */
    override fun invoke(it: p0.A_2) {
        when (kind) {
            0 -> {
                val checked = it.b()
                checkedState.value = checked
                // Unchecking also clears the enabled and error flags; checking leaves them
                // untouched.
                if (!it.b()) {
                    enabledState.value = false
                    errorState.value = false
                }
            }
            else -> {
                val checked = it.b()
                checkedState.value = checked
                if (!it.b()) {
                    enabledState.value = false
                    errorState.value = false
                }
            }
        }
    }
}
