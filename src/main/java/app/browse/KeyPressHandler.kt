/*
 * Implements two small lambdas in one class: mode 0 gives the content type for a row index, and
 * mode 1 handles confirm keys for a clickable item.
 */
package app.browse

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.h
import androidx.compose.ui.input.key.k
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import app.content.ContentItem as Item

class KeyPressHandler private constructor(
    private val mode: Int,
    private val target: Any?,
    private val enabled: Boolean,
) : (Any?) -> Any? {

    // content type of a row item
    constructor(prospectItems: List<Item>, prowSelected: Boolean) : this(0, prospectItems, prowSelected)

    // runs the click callback on a confirm key
    constructor(enabled: Boolean, onClick: () -> Any?) : this(1, onClick, enabled)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = if (mode == 0) {
        val index = (p1 as Number).toInt()
        // the item is looked up, but the type depends only on the flag
        val item = (target as List<*>)[index] as Item
        // Every index in a list gets the same type, chosen only by the flag; an index outside the
        // list throws before that.
        if (enabled) "prospect" else "content"
    } else {
        val event = p1 as KeyEvent
        if (event.type == KeyEventType.KeyDown) {
            val key = event.key
            // Key-up events and keys other than Key.h and Key.k are passed on. A matching key-down
            // is consumed even when disabled, but onClick runs only when enabled.
            if (key != Key.h && key != Key.k) {
                false
            } else {
                if (enabled) {
                    (target as () -> Any?).invoke()
                }
                true
            }
        } else {
            false
        }
    }
}
