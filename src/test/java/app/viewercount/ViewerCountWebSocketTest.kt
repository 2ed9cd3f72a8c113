/*
 * Runs ViewerCountWebSocket against BackendServer on the main dispatcher. A ConnectCoroutine
 * launched in the socket's connectionScope connects, and the counts land in stateFlow keyed by id.
 * The second test makes the nonce path fail and steps the main looper's clock to check the retry
 * delays and the attempt cap. tearDown marks the socket closed and closes any open connection
 * before resetting the server, so no retry carries into the next test.
 */
package app.viewercount

import android.os.Looper
import app.api.Network
import app.auth.AuthRepositoryImpl
import app.settle
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** The viewer-count socket against the backend stand-in: its counts, and its reconnect rule. */
@RunWith(RobolectricTestRunner::class)
class ViewerCountWebSocketTest {
    /**
     * BackendServer is started before the socket is built, since each test connects right away.
     */
    private val socket = run {
        BackendServer.start()
        ViewerCountWebSocket(Network.apiService(), OkHttpClient(), AuthRepositoryImpl())
    }

    @After
    fun tearDown() {
        socket.closed = true
        socket.webSocket?.close(1000, null)
        BackendServer.reset()
    }

    /** Lets [millis] of the main looper's time pass. */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun countsArriveKeyedByTheirChannelOrProgramme() {
        // The main dispatcher puts the connect work on the Robolectric looper that settle and
        // advance drive.
        socket.connectionScope = CoroutineScope(Dispatchers.Main)
        socket.connectionScope!!.launch(block = ConnectCoroutine(socket, null))
        settle { socket.stateFlow.value.isNotEmpty() }
        val counts = socket.stateFlow.value
        // Channel 101 and programme 7001 are each keyed by their own id and carry the kind they
        // count.
        assertEquals(ViewerCountUpdate(101, 1500, "CHANNEL"), counts[101])
        assertEquals(ViewerCountUpdate(7001, 840, "PROGRAM"), counts[7001])
        assertEquals(0, socket.reconnectAttempts)
    }

    @Test
    fun failedConnectsRetryWithDoublingDelaysAndStopAfterFive() {
        BackendServer.failPath("/api/v3/public/ws/nonce")
        socket.connectionScope = CoroutineScope(Dispatchers.Main)
        socket.connectionScope!!.launch(block = ConnectCoroutine(socket, null))
        // The first failure already counts as attempt 1.
        settle { socket.reconnectAttempts == 1 }
        assertEquals(1, socket.reconnectAttempts)
        // Each failure waits twice as long as the one before: 5 s, then 10 s, 20 s, 40 s and 80 s.
        advance(4_900)
        // A never-true condition makes settle just wait out its limit, showing no retry has
        // happened at 4.9 s.
        settle(300) { false }
        assertEquals(1, socket.reconnectAttempts)
        advance(100)
        settle { socket.reconnectAttempts == 2 }
        assertEquals(2, socket.reconnectAttempts)
        for ((wait, attempts) in listOf(10_000L to 3, 20_000L to 4, 40_000L to 5)) {
            advance(wait)
            settle { socket.reconnectAttempts == attempts }
        }
        // After the fifth wait the count stays at 5 and the socket logs that it stops retrying.
        advance(80_000)
        settle { "Max reconnection attempts (5) reached" in logs() }
        assertEquals(5, socket.reconnectAttempts)
        assertTrue("Max reconnection attempts (5) reached" in logs())
    }

    private fun logs() = ShadowLog.getLogsForTag("ViewerCountWS").map { it.msg }
}
