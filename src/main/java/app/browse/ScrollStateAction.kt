package app.browse

import androidx.compose.runtime.MutableState

/** A merged lambda class; [kind] 21, the only one built, keeps the value it is given (the channel focused) in [state]. */
class ScrollStateAction(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    /**
     * Any value is stored; the state's own type is not checked.
     */
    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
        // Returns Unit to fit the (Any?) -> Any? type.
        return Unit
    }
}
