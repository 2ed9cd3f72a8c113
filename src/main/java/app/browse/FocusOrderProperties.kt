/*
 * Sets the directional focus neighbours for one row item: the first item can move left to the
 * background requester, the last item cannot move right, and up or down are overridden only when a
 * requester is given.
 */
package app.browse

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusOrderProperties(
    private val bgRequester: FocusRequester?,
    private val index: Int,
    private val items: List<*>,
    private val bottomRequester: FocusRequester?,
    private val topRequester: FocusRequester?,
) : (FocusProperties) -> Unit {
    override fun invoke(p1: FocusProperties) {
        if (bgRequester != null && index == 0) {
            p1.left = bgRequester
        }
        if (index == items.lastIndex) {
            p1.right = FocusRequester.Cancel
        }
        if (bottomRequester != null) {
            p1.down = bottomRequester
        }
        if (topRequester != null) {
            p1.up = topRequester
        }
    }
}
