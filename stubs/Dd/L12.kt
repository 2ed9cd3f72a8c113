// Coroutines' Channel factory under its obfuscated name (forwards to the served Channel()).
package Dd

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object g_2 {
    /** Channel(capacity) with default arguments ([mask] marks them). */
    @JvmStatic fun a(capacity: Int, mask: Int, onUndelivered: ((Any?) -> Unit)?): Channel<Any?> =
        Channel(capacity, BufferOverflow.SUSPEND, onUndelivered)
}
