// Compose key-event helpers under the invented names the hub's key handlers use (the served
// Compose KeyEvent, Key and KeyEventType).
package input

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/** A Compose key event; [nativeEvent] is the event itself, read through [KeyUtils]. */
typealias KeyEventWrapper = KeyEvent

val KeyEvent.nativeEvent: KeyEvent get() = this

/** The served key of an event. */
val KeyEvent.keyCode: Key get() = key

object KeyUtils {
    /** The event's type as its Compose value: 2 for a key press, 1 for a release. */
    fun action(event: KeyEvent): Int = if (event.type == androidx.compose.ui.input.key.KeyEventType.KeyDown) 2 else 1

    fun toKey(key: Key): Key = key
}

object KeyCodes {
    val DpadCenter = Key.DirectionCenter
    val Enter = Key.Enter
    val NumpadEnter = Key.NumPadEnter

    fun matches(key: Key, expected: Key): Boolean = key == expected
}
