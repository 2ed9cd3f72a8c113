// Coroutines' Channel and SendChannel under their obfuscated names (the served types; k forwards to trySend).
package Yc

import kotlinx.coroutines.channels.SendChannel

typealias e_2<E> = kotlinx.coroutines.channels.Channel<E>
typealias v_2 = SendChannel<Any?>

/** trySend(element). */
fun <E> SendChannel<E>.k(element: E): Any? = trySend(element)
