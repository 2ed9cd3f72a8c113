// Compose ui's key-event modifier under its obfuscated name (forwards to the served function).
@file:Suppress("UNCHECKED_CAST")

package C0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent

object d_2 {
    /** onKeyEvent: [handler] takes the KeyEvent and returns whether it consumed it. */
    @JvmStatic fun e(modifier: Modifier, handler: Function1<*, *>): Modifier =
        modifier.onKeyEvent(handler as (KeyEvent) -> Boolean)
}
