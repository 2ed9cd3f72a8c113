package app.viewercount

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens [socket]'s connection: fetches a nonce, then connects. */
class ConnectCoroutine(private val socket: ViewerCountWebSocket, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs connect in the caller's coroutine and suspends until it returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = socket.connect()
}
