/*
 * Checks three ways a program reaches the player: an Intent extra "programId" on launch, a cast
 * request queued in PendingRequests before the app registers a handler, and a direct
 * DeepLinkResolver call. The first two build the app and let two seconds of looper time pass. They
 * then read the last Navigation log line for the player route and the screen texts for the
 * program's title. The third test only checks that an unknown id resolves to a failure.
 */
package app.playback2

import android.content.Intent
import app.App
import app.AppDriver
import app.MainActivity
import app.content.Program
import backend.BackendServer
import castlink.CastPayload
import castlink.CastRequest
import castlink.PendingEntry
import castlink.PendingRequests
import castlink.PendingSlot
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The launch intent's deep link and a cast sender's request open the player on what they name. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun anIntentNamingAProgramOpensThePlayerOnIt() {
        // The server is started and reset before the activity is built, so the app's first
        // requests reach a server in its reset state.
        BackendServer.start()
        BackendServer.reset()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("programId", "linear_5001")
        val driver = AppDriver(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        // Two seconds let the resolve and the navigation to the player finish before the logs are
        // read.
        driver.advance(2_000)
        assertEquals("player/{programId} {programId=linear_5001}", ShadowLog.getLogsForTag("Navigation").last().msg)
        assertTrue(driver.texts().contains("Classic Games Marathon"))
        // Unlike the hub path, this launch is tagged "deep_link" as its source.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "Video Player Launched" in it.msg && "deep_link" in it.msg })
    }

    @Test
    fun aCastRequestFromBeforeTheAppWasReadyOpensThePlayerOnIt() {
        BackendServer.start()
        BackendServer.reset()
        // The cast SDK holds a sender's request while no handler is registered.
        val dispatcher = PendingRequests.instance.value
        // With no handler set, the entry added next stays queued until AppDriver starts the app.
        // The slot's request being null at the end shows the app took it.
        dispatcher.handler = null
        val slot = PendingSlot(CastRequest(CastPayload("milb_game_7001"), null))
        dispatcher.pending.add(PendingEntry(slot))
        val driver = AppDriver()
        driver.advance(2_000)
        assertEquals("player/{programId} {programId=milb_game_7001}", ShadowLog.getLogsForTag("Navigation").last().msg)
        assertTrue(driver.texts().contains("RIV At BAY"))
        assertNull(slot.request)
    }

    @Test
    fun anUnknownProgramFailsTheResolve() {
        BackendServer.start()
        val api = (RuntimeEnvironment.getApplication() as App).component.apiService.get()
        // This call skips the UI. runBlocking waits for the suspend resolve, whose Result is a
        // failure for an id the server doesn't know.
        val result = runBlocking { DeepLinkResolver(api).resolve(Program("no_such_program")) }
        assertTrue(result.isFailure)
    }
}
