/*
 * Supplies a focus-properties block that can be passed where a (FocusProperties) -> Unit is
 * expected, picking between two routing setups by kind.
 */
package app.legal

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusOrder(val firstFocus: FocusRequester, val secondFocus: FocusRequester, val kind: Int) :
    (FocusProperties) -> Unit {
    override fun invoke(focusProperties: FocusProperties) {
        // With kind 0, next and previous jump to the two requesters and enter keeps its default
        // target. Any other kind leaves next and previous at default and redirects entering to
        // firstFocus and leaving to secondFocus.
        if (kind == 0) {
            focusProperties.apply {
                next = firstFocus
                previous = secondFocus
                enter = { FocusRequester.Default }
            }
        } else {
            focusProperties.apply {
                next = FocusRequester.Default
                previous = FocusRequester.Default
                enter = { firstFocus }
                exit = { secondFocus }
            }
        }
    }
}
