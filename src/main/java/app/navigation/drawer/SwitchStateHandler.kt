package app.navigation.drawer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class SwitchStateHandler(
    val callback: (Boolean) -> Unit,
    val state: MutableState<Boolean>,
    val mode: Int
) : (Any?) -> Unit {

    companion object {
        /** Builds the handler from untyped captures, as compiled callers pass them. */
        @Suppress("UNCHECKED_CAST")
        operator fun invoke(callback: Function1<*, *>, state: MutableState<*>, mode: Int) =
            SwitchStateHandler(callback as (Boolean) -> Unit, state as MutableState<Boolean>, mode)
    }

    // Mode 0 receives a focus state, any other mode a plain boolean
    override fun invoke(input: Any?) {
        // The input cast fails with ClassCastException if its type does not match the mode.
        when (mode) {
            0 -> {
                val focusState = input as FocusState
                // State is written before the callback, so the callback already sees the new
                // value.
                state.value = focusState.hasFocus
                callback(focusState.hasFocus)
            }
            else -> {
                val b = input as Boolean
                state.value = b
                callback(b)
            }
        }
    }
}
