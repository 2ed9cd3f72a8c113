package app.playback2

import android.content.Intent
import app.App
import app.AppDriver
import app.MainActivity
import app.content.Program
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The launch intent's deep link opens the player on what it names. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun anIntentNamingAProgramOpensThePlayerOnIt() {
        BackendServer.start()
        BackendServer.reset()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("programId", "linear_5001")
        val driver = AppDriver(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        driver.advance(2_000)
        assertEquals("player/{programId} {programId=linear_5001}", ShadowLog.getLogsForTag("Navigation").last().msg)
        assertTrue(driver.texts().contains("Classic Games Marathon"))
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "Video Player Launched" in it.msg && "deep_link" in it.msg })
    }

    @Test
    fun anUnknownProgramFailsTheResolve() {
        BackendServer.start()
        val api = (RuntimeEnvironment.getApplication() as App).component.apiService.get()
        val result = runBlocking { DeepLinkResolver(api).resolve(Program("no_such_program")) }
        assertTrue(result.isFailure)
    }
}
