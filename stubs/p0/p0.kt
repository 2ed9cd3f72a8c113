// Compose focus modifiers under their obfuscated names (forward to the served modifiers).
@file:Suppress("UNCHECKED_CAST")

package p0

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged

/** Requests focus for [requester]. */
fun FocusRequester.Companion.a(requester: FocusRequester) = requester.requestFocus()

/** FocusRequester.Default: leaves the move to the default search. */
val FocusRequester.Companion.c: FocusRequester get() = FocusRequester.Default

/** Focus modifiers. */
object d_2 {
    /** focusRequester. */
    @JvmStatic fun k(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)

    /** onFocusChanged: [onFocusChanged] takes the FocusState. */
    @JvmStatic fun t(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier =
        modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)

    /** focusProperties: [scope] takes the FocusProperties to set. */
    @JvmStatic fun i(modifier: Modifier, scope: Function1<*, *>): Modifier =
        modifier.focusProperties(scope as FocusProperties.() -> Unit)
}
