/*
 * A function object that requests focus on the root requester, then the secondary one, wherever a
 * () -> Unit is expected.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester

private class RequestRootFocusAction(
    private val rootRequester: FocusRequester,
    private val secondaryRequester: FocusRequester
) : () -> Unit {
    override fun invoke() {
        rootRequester.requestFocus()
        secondaryRequester.requestFocus()
    }
}
