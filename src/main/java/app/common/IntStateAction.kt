package app.common

import androidx.compose.runtime.MutableIntState

/** A merged lambda class; [kind] 23, the only one built, bumps [state] (the channel guide's move past its last row). */
class IntStateAction(private val state: MutableIntState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Each call adds one; there is no upper bound.
        state.intValue += 1
        return Unit
    }
}
