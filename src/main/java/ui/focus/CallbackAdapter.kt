/*
 * Adapts a single-argument lambda for callers that need different argument types: mode picks the
 * cast applied to the incoming value and whether Unit or the delegate's own result comes back;
 * FocusChip uses mode 0 and DrawItemCard mode 1.
 */
package ui.focus

import androidx.compose.ui.focus.FocusState
import app.content.ContentItem
import i0.f_2
import i0.j_2
import i0.m

// Helper adapters for callbacks
class CallbackAdapter(private val delegate: (Any?) -> Any?, private val mode: Int) : (Any?) -> Any? {
    /**
     * A value of the wrong type for its mode throws ClassCastException, and any mode outside 0 to
     * 6 casts the value to Long.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                delegate.invoke((p1 as FocusState).isFocused)
                Unit
            }
            1 -> {
                delegate.invoke((p1 as FocusState).isFocused)
                Unit
            }
            2 -> {
                delegate.invoke((p1 as FocusState).isFocused)
                Unit
            }
            3 -> {
                delegate.invoke(p1 as ContentItem)
                Unit
            }
            4 -> {
                delegate.invoke(p1 as ContentItem)
                Unit
            }
            // Passes true when the state is focused or has focus.
            5 -> {
                val focusState = p1 as FocusState
                delegate.invoke(focusState.isFocused || focusState.hasFocus)
                Unit
            }
            6 -> {
                val currentBackStack = delegate.invoke(p1 as j_2) as f_2
                // Any other code synchronizing on m.c waits while m.d is read and replaced here.
                synchronized(m.c) {
                    val currentKey = currentBackStack.g()
                    m.d = m.d.k(currentKey)
                }
                currentBackStack
            }
            else -> delegate.invoke((p1 as Long))
        }
    }
}
