/*
 * Serves as a focusProperties block that overrides up and down targets. Up is set only when
 * enabled and a requester is given, and down whenever enabled. Any direction left unset keeps the
 * default focus search.
 */
package app.country.ui

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPropertiesSetter(
    private val upEnabled: Boolean,
    private val upFocus: FocusRequester?,
    private val downEnabled: Boolean,
    private val downFocus: FocusRequester,
) : (FocusProperties) -> Unit {

    override fun invoke(focusProperties: FocusProperties) {
        if (upEnabled) {
            upFocus?.let {
                focusProperties.up = it
            }
        }
        if (downEnabled) {
            focusProperties.down = downFocus
        }
    }
}
