// Stand-in for a click modifier that R8 placed under a leanback class name (library code, not served under this name): the focused element runs onClick when the centre or Enter key is released.
package androidx.leanback.transition

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

object d_2 {
    /** Consumes the centre and Enter keys of the focused element; their release runs [onClick]. As a click modifier, it merges its content into one clickable node. */
    @JvmStatic fun v(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.onKeyEvent { event ->
        val select = event.key == Key.DirectionCenter || event.key == Key.Enter || event.key == Key.NumPadEnter
        if (select && event.type == KeyEventType.KeyUp) onClick()
        select
    }.semantics(mergeDescendants = true) { onClick { onClick(); true } }
}
