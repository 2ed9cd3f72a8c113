// Coroutines' tryReceive and ChannelResult.getOrNull under their obfuscated names (forward to the served ones).
package Yc

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

/** tryReceive(), boxed. */
fun <E> Channel<E>.d(): Any = tryReceive()

object l_2 {
    /** ChannelResult.getOrNull. */
    @JvmStatic fun a(result: Any): Any? = (result as ChannelResult<*>).getOrNull()
}
