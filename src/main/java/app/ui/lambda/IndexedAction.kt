package app.ui.lambda

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester

/**
 * A merged lambda class; [kind] names the lambda (14, the only one built: the channel guide's move past
 * its top row, which bumps the [counter] and moves focus to [requester]).
 */
class IndexedAction(private val kind: Int, private val requester: FocusRequester, private val counter: MutableIntState) : () -> Any? {
    /**
     * The counter is bumped before focus is asked for. Unit is returned because the lambda's type
     * is () -> Any?.
     */
    override fun invoke(): Any? {
        counter.intValue += 1
        requester.requestFocus()
        return Unit
    }
}
