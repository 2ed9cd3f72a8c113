/*
 * Drives the player in two ways. openPlayer presses remote keys on a full AppDriver to play the
 * hub's first card and returns the component's PlayerController. viewModel() builds
 * PlayerViewModel objects directly on a chosen programId. The key tests check seeking, pausing,
 * hiding the controls, hold-to-scrub and the progress posted to BackendServer. The view-model
 * tests check the store lookup and the next-up countdown after an MiLB item ends. Route changes
 * are observed through lastRoute, the newest Navigation log line.
 */
package app.player

import epg.model.EpgRepository
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.App
import app.AppDriver
import app.content.ContentItem
import app.playback.ChannelResolver
import app.progress.ProgressRepository
import backend.BackendServer
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The player on the "player/{programId}" route, driven by remote keys from the hub. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private fun lastRoute() = ShadowLog.getLogsForTag("Navigation").last().msg

    private fun openPlayer(): Pair<AppDriver, PlayerController> {
        val driver = AppDriver()
        driver.press("DOWN")
        driver.press("CENTER")
        return driver to (driver.activity.application as App).component.playerController.get()
    }

    @Test
    fun centreOnACardPlaysItAndTheRemoteDrivesIt() {
        // Reset first, so the watch batches read below and the resumed position come from this
        // test.
        BackendServer.reset()
        val (driver, player) = openPlayer()
        assertTrue(driver.texts().containsAll(listOf("RIV At BAY", "LIVE", "Restart", "Chat", "Favorites")))
        assertTrue(player.isPlaying && player.isLive)
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "Video Player Launched" in it.msg && "home" in it.msg })
        val start = player.getCurrentPosition()
        driver.press("LEFT")
        // LEFT seeks 30 s back and RIGHT 30 s forward. The 1 s and 1.5 s tolerances cover the
        // playback that happens between presses.
        assertEquals(start - 30, player.getCurrentPosition(), 1.0)
        driver.press("RIGHT")
        assertEquals(start, player.getCurrentPosition(), 1.5)
        driver.press("PLAY_PAUSE")
        assertFalse(player.isPlaying)
        driver.press("PLAY_PAUSE")
        assertTrue(player.isPlaying)
        // Ten seconds without a key hide the controls: CENTER then only brings them back, the next
        // one pauses.
        driver.advance(10_500)
        driver.press("CENTER")
        assertTrue(player.isPlaying)
        driver.press("CENTER")
        assertFalse(player.isPlaying)
        // Meanwhile the tracker posted the programme's progress.
        var waited = 0
        // Polls in 16 ms steps, at most 100 times, until a batch arrives, so a slightly late post
        // doesn't fail the test.
        while (BackendServer.watchBatches.isEmpty() && waited++ < 100) driver.advance(16)
        val event = BackendServer.watchBatches.first().getAsJsonArray("events")[0].asJsonObject
        assertEquals("milb_game_7001", event.get("program_id").asString)
        assertEquals(start, event.get("offset_seconds").asDouble, 15.0)
        // BACK hides the controls, the next BACK leaves for the hub.
        driver.press("BACK")
        assertEquals("player/{programId} {programId=milb_game_7001}", lastRoute())
        driver.press("BACK")
        assertEquals("shell {}", lastRoute())
        // Opened again, it resumes where the progress was posted.
        driver.press("CENTER")
        assertEquals(event.get("offset_seconds").asDouble, player.getCurrentPosition(), 15.0)
    }

    @Test
    fun holdingLeftScrubsUntilCentreCommitsOrBackCancels() {
        val (driver, player) = openPlayer()
        // Simulates holding a key: a key down, then a repeat (repeatCount 1) after 1.25 s of both
        // real and looper time, one more second held, then the key up.
        fun hold(code: Int) {
            driver.activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0))
            Thread.sleep(1250)
            driver.advance(1250)
            driver.activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 1))
            // At 2x each 50 ms step scrubs 3 s: about 60 s back in a second.
            driver.advance(1000)
            driver.activity.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, code, 0))
        }
        val start = player.getCurrentPosition()
        hold(KeyEvent.KEYCODE_DPAD_LEFT)
        driver.press("BACK")
        // BACK cancels the scrub. The position is back at start plus the roughly 2.9 s played
        // meanwhile.
        assertEquals(start, player.getCurrentPosition() - 2.9, 1.0)
        assertEquals("player/{programId} {programId=milb_game_7001}", lastRoute())

        val again = player.getCurrentPosition()
        hold(KeyEvent.KEYCODE_DPAD_LEFT)
        driver.press("CENTER")
        // CENTER commits the scrub, about 60 s back within 6 s, and playback resumes.
        assertEquals(again - 60, player.getCurrentPosition(), 6.0)
        assertTrue(player.isPlaying)
    }

    private val component = (RuntimeEnvironment.getApplication() as App).component
    /**
     * An on-demand AA item that viewModel() writes into the store under its own id; other ids are
     * not in the store.
     */
    private val item = ContentItem(
        id = "milb_game_7003", title = "BAY @ RIV", imageUrl = null, playbackInfo = null, isLive = false, milbLevel = "AA",
    )

    /** A player view model on [id], as the App's factory builds it. */
    private fun viewModel(id: String): PlayerViewModel {
        val c = component
        // Written before construction because the view model looks its program up in playersById.
        c.playerStore.get().playersById[item.id] = item
        return PlayerViewModel(
            SavedStateHandle(mapOf("programId" to id)), c.playerStore.get(), c.apiService.get(), c.authRepository.get(),
            c.analyticsTracker.get(), ChannelResolver(c.apiService.get()), c.watchProgressTracker.get(), ProgressRepository(c.apiService.get()),
            EpgRepository(c.apiService.get(), c.analyticsTracker.get()),
        )
    }

    @Test
    fun theViewModelLoadsItsProgramFromTheStore() {
        assertEquals(ProgramLoaded(item), viewModel("milb_game_7003").programState.value)
        assertEquals(item, viewModel("milb_game_7003").item.value)
        val missing = viewModel("milb_game_9999")
        // An id absent from the store gives ProgramNotFound, no item and a hidden next-up.
        assertEquals(ProgramNotFound(), missing.programState.value)
        assertEquals(null, missing.item.value)
        assertEquals(NextUpHidden, missing.nextUp.value)
    }

    @Test
    fun theEndOfAnMiLBItemCountsDownToTheNextOne() {
        BackendServer.start()
        val viewModel = viewModel(item.id)
        // Builds the playback-start coroutine body over PlaybackSessionState(false, false, true),
        // which this test uses as the ended state, plus the item and a false flag.
        val ended = PlaybackStartContinuation(
            viewModel, mutableStateOf<Any?>(PlaybackSessionState(false, false, true)), mutableStateOf<Any?>(item),
            mutableStateOf<Any?>(false), null,
        )
        // The cast lets the object be invoked as a suspend block with a CoroutineScope receiver.
        @Suppress("UNCHECKED_CAST")
        runBlocking { (ended as suspend CoroutineScope.() -> Unit)(this) }
        val looper = shadowOf(Looper.getMainLooper())
        var waited = 0
        // Polls at most 200 times with 10 ms sleeps, about two seconds, until next-up appears.
        while (viewModel.nextUp.value == NextUpHidden && waited++ < 200) {
            Thread.sleep(10)
            looper.idle()
        }
        // The next MiLB item by start time, five seconds ahead.
        val countdown = viewModel.nextUp.value as NextUpCountdown
        assertEquals(listOf("milb_game_7001", "5"), listOf(countdown.item.id, countdown.secondsLeft.toString()))
        // Each second of looper time takes one off the count, so 5 becomes 3 after 2 s. After 3
        // more seconds the countdown hides and milb_game_7001 becomes the view model's item.
        looper.idleFor(Duration.ofMillis(2_000))
        assertEquals(3, (viewModel.nextUp.value as NextUpCountdown).secondsLeft)
        looper.idleFor(Duration.ofMillis(3_000))
        assertEquals(NextUpHidden, viewModel.nextUp.value)
        assertEquals("milb_game_7001", viewModel.item.value?.id)
    }
}
