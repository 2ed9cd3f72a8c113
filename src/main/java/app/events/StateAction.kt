package app.events

import androidx.compose.runtime.MutableState

/**
 * A header chip's action: raises the hub's header flag in [state]. Kinds 15 (signed-out chip) and
 * 16 (points chip) take the same path.
 */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    /**
     * This always sets true; kind is never read, so every kind acts alike.
     */
    override fun invoke() {
        state.value = true
    }
}
