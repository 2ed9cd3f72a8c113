/*
 * Keeps a WebSocket open for viewer counts and publishes each message both as a map keyed by id
 * and as a replayed list of updates. connect fetches a nonce token, sends it as the Authorization
 * header and opens the socket with the shared listener. Failed token fetches, socket failures and
 * closes all go through scheduleReconnect, which backs off exponentially from 5 seconds and gives
 * up after 5 attempts until a successful open resets the count. Emitting events and reconnecting
 * both need connectionScope to be set, and setting closed to true stops any further reconnect.
 */
package app.viewercount

import android.util.Log
import app.api.ApiService
import app.auth.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import app.auth.LoggedIn
import kotlinx.coroutines.flow.StateFlow

/**
 * WebSocket client for real-time viewer count updates.
 */
class ViewerCountWebSocket(
    private val api: ApiService,
    private val webSocketClient: OkHttpClient,
    private val authRepository: AuthRepository
) {
    /**
     * With replay 1, a new collector gets the most recent list of updates at once.
     */
    val events = MutableSharedFlow<List<ViewerCountUpdate>>(replay = 1)
    private val _state = MutableStateFlow<Map<Int, ViewerCountUpdate>>(emptyMap())

    /** The latest counts, keyed by the id of the channel or programme they count. */
    val stateFlow: StateFlow<Map<Int, ViewerCountUpdate>> = _state.asStateFlow()
    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Resets the backoff, so the next failure waits 5 seconds again.
            reconnectAttempts = 0
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                val json = JSONObject(text)
                val channelsArray = json.optJSONArray("channels")
                if (channelsArray != null) {
                    val updates = ArrayList<ViewerCountUpdate>()
                    for (i in 0 until channelsArray.length()) {
                        val channelObj = channelsArray.getJSONObject(i)
                        updates.add(
                            ViewerCountUpdate(
                                id = channelObj.optInt("id"),
                                viewerCount = channelObj.optInt("viewer_count"),
                                type = channelObj.optString("type", "CHANNEL")
                            )
                        )
                    }
                    // Each message replaces the whole map, so ids absent from it drop out, and
                    // among duplicate ids the last one wins. A message without a channels array
                    // changes nothing.
                    _state.value = updates.associateBy { it.id }
                    // onMessage cannot suspend, so the emit is launched in connectionScope; with a
                    // null scope the state still updates but no event is emitted.
                    connectionScope?.launch { events.emit(updates) }
                }
            } catch (e: Exception) {
                Log.e("ViewerCountWS", "Failed to parse viewer count update", e)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close with the normal closure code 1000, so the close completes
            // and onClosed runs.
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // closed is checked here, again inside scheduleReconnect, and once more after the
            // delay.
            if (!closed) {
                scheduleReconnect()
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.e("ViewerCountWS", "WebSocket failure (code=${response?.code}): ${t.message}", t)
            scheduleReconnect()
        }
    }
    /** The scope connections and reconnects run in; set while the app is in the foreground. */
    var connectionScope: CoroutineScope? = null
    var webSocket: WebSocket? = null
    /**
     * Counts reconnects scheduled since the last successful open; it goes up before the delayed
     * connect runs.
     */
    var reconnectAttempts = 0
    private val maxReconnectAttempts = 5
    var closed = false

    internal suspend fun connect() {
        val token = try {
            fetchNonceToken()
        } catch (e: Exception) {
            Log.e("ViewerCountWS", "Failed to fetch WebSocket nonce token", e)
            scheduleReconnect()
            // Returns without a socket; the reconnect scheduled above retries the whole connect,
            // including the token fetch.
            return
        }
        val request = Request.Builder()
            .url(app.api.Network.socketUrl)
            .addHeader("Authorization", token)
            .build()

        webSocket = webSocketClient.newWebSocket(request, listener)
    }

    // Fetch the nonce from the authenticated endpoint when logged in, else from the anonymous one
    private suspend fun fetchNonceToken(): String {
        // first() suspends until the auth state flow has a value, then uses only that one value.
        val authState = authRepository.authState.first()
        return if (authState is LoggedIn) {
            api.getAuthenticatedNonce().token
        } else {
            api.getAnonymousNonce().token
        }
    }

    private fun scheduleReconnect() {
        if (closed) return
        if (reconnectAttempts >= maxReconnectAttempts) {
            Log.e("ViewerCountWS", "Max reconnection attempts ($maxReconnectAttempts) reached")
            return
        }

        // Attempts 0 to 4 give 5, 10, 20, 40 and 80 seconds; at 5 attempts the method has already
        // returned above, so the cap of 5 on the shift never changes the value.
        val delayMs = 5000L * (1 shl reconnectAttempts.coerceAtMost(5))
        reconnectAttempts++

        connectionScope?.launch {
            delay(delayMs)
            // closed can become true during the delay, so it is checked again before connecting.
            if (!closed) {
                connect()
            }
        }
    }
}
