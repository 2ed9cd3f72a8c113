package app.lazylist

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Keys at the edges of a vertical list of [items] whose focused row is [focusedIndex]: LEFT runs
 * [onLeft], RIGHT [onRight], UP on the first row [onTop], DOWN on the last row [onBottom]. A key with
 * no callback, and any other key, is left to focus moves.
 */
class KeyEventHandler(
    private val onLeft: (() -> Any?)?,
    private val onRight: (() -> Any?)?,
    private val onTop: (() -> Any?)?,
    private val onBottom: (() -> Any?)?,
    private val focusedIndex: MutableIntState,
    private val items: List<*>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        val action = when (event.key) {
            Key.DirectionLeft -> onLeft
            Key.DirectionRight -> onRight
            Key.DirectionUp -> onTop.takeIf { focusedIndex.intValue <= 0 }
            Key.DirectionDown -> onBottom.takeIf { focusedIndex.intValue >= items.lastIndex }
            else -> null
        } ?: return false
        action()
        return true
    }
}
