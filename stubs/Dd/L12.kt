// Coroutines' Channel factory under its obfuscated name (forwards to the served Channel()).
package Dd

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object g_2 {
    /** Channel(capacity) with default arguments ([mask] marks them). */
    @JvmStatic fun <E> a(capacity: Int, mask: Int, onUndelivered: ((E) -> Unit)?): Channel<E> =
        Channel(capacity, BufferOverflow.SUSPEND, onUndelivered)
}
