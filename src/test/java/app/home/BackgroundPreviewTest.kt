/*
 * Exercises the hub's background preview from three sides. The first test runs the whole app and
 * reads the SplashJingle and BgValsaFen log tags, then toggles playback with PLAY_PAUSE while
 * checking the controller and the window's keep-screen-on flag. The other two build HubViewModel
 * directly over the backend: one fails the coin balance, the other runs ScreenLoader on hand-made
 * rows to see which card is featured.
 */
package app.home

import android.media.session.PlaybackState
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import app.App
import app.AppDriver
import app.MainActivity
import app.content.ContentItem
import app.dto.FormatDto
import app.dto.PlaybackInfoDto
import app.menu.MenuState
import app.playback.ChannelResolver
import app.player.BackgroundPlayerController
import app.player.MuxDataManager
import app.section.Section
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The hub's background preview, its play/pause key and the start-up sound. */
@RunWith(RobolectricTestRunner::class)
class BackgroundPreviewTest {
    private fun log(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun restingOnTheHubPlaysTheFirstPlayableCardAndPlayPauseTogglesIt() {
        val driver = AppDriver()
        assertEquals(listOf("Splash jingle started (750 ms, audio focus held)"), log("SplashJingle"))

        // The first card of the first row, a channel, after 2 s of rest.
        val controller = (driver.activity as MainActivity).backgroundPlayerController()
        assertNull(controller.player)
        driver.advance(2000)
        // The sound has ended and its player is released.
        assertEquals("Splash jingle released", log("SplashJingle").last())
        // Keeping only lines that start with "play" and expecting a one-element list shows exactly
        // one play() call, for the first channel card, MiLB Live.
        assertEquals(listOf("play(): MiLB Live source=${controller.player!!.source!!.src}"), log("BgValsaFen").filter { it.startsWith("play") })
        assertTrue(controller.player!!.source!!.src.endsWith("/media/channels/101/master.m3u8"))
        assertTrue(controller.isPlaying)
        driver.waitFor { "CONTINUE WATCHING" in driver.texts() }
        assertTrue("CONTINUE WATCHING" in driver.texts())
        // FLAG_KEEP_SCREEN_ON is masked out of the window flags; it is expected set while playing
        // and cleared once the user pauses.
        val keepScreenOn = { driver.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0 }
        assertTrue(keepScreenOn())

        driver.press("PLAY_PAUSE")
        assertFalse(controller.isPlaying)
        assertTrue(controller.pausedByUser)
        assertEquals(PlaybackState.STATE_PAUSED, controller.playbackState.value)
        assertFalse(keepScreenOn())

        // Resting on another card starts nothing new: the preview in flight stays.
        driver.press("DOWN")
        driver.advance(2500)
        assertEquals(1, log("BgValsaFen").count { it.startsWith("play") })

        driver.press("PLAY_PAUSE")
        assertTrue(controller.isPlaying)
        assertFalse(controller.pausedByUser)
        assertEquals(PlaybackState.STATE_PLAYING, controller.playbackState.value)
    }

    @Test
    fun aFailedCoinBalanceEndsTheLoadingWithNoCount() {
        // The failure is set before HubViewModel is built, so its loading can only end through the
        // failed request.
        backend.BackendServer.start()
        backend.BackendServer.failPath("/api/v3/coins/balance")
        val component = (RuntimeEnvironment.getApplication() as App).component
        val api = component.apiService.get()
        val hub = HubViewModel(api, ChannelResolver(api), component.savedCatalog.get(), component.analyticsTracker.get())
        val end = System.currentTimeMillis() + 5_000
        // The response arrives on another thread, so the main looper is idled repeatedly with
        // short real sleeps, for at most 5 s, until loading is false.
        while (hub.loadingFlow.value && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Reset comes before the asserts, so a failing assertion cannot leave the failed path set
        // for later tests.
        backend.BackendServer.reset()
        assertFalse(hub.loadingFlow.value)
        assertNull(hub.countFlow.value)
    }

    @Test
    fun thePreviewTakesTheFirstCardThatIsNeitherUpcomingNorRehabAndHasAStreamOrADaiManifest() {
        backend.BackendServer.start()
        val component = (RuntimeEnvironment.getApplication() as App).component
        val api = component.apiService.get()
        val hub = HubViewModel(api, ChannelResolver(api), component.savedCatalog.get(), component.analyticsTracker.get())
        val stream = PlaybackInfoDto(formats = mapOf("web" to FormatDto(url = "http://host/web.m3u8"), "android" to FormatDto(url = "http://host/a.m3u8")))
        fun card(id: String, playback: PlaybackInfoDto?, upcoming: Boolean = false, rehab: Boolean = false) =
            ContentItem(id = id, title = id, imageUrl = null, playbackInfo = playback, isLive = true, isUpcoming = upcoming, isRehab = rehab)
        // Each rejected case comes before the accepted ones: the empty row, the upcoming card, the
        // rehab card and the web-only card are skipped, so "dai" is chosen even though "stream"
        // also qualifies.
        val rows = listOf(
            Section("1", "Empty", "cms.upcoming", emptyList()),
            Section("2", "Row", "cms.watch-now", listOf(
                card("upcoming", stream, upcoming = true),
                card("rehab", stream, rehab = true),
                // Only a web stream, which is none of the platforms.
                card("web only", PlaybackInfoDto(formats = mapOf("web" to FormatDto(url = "http://host/web.m3u8")))),
                card("dai", PlaybackInfoDto(manifestUrl = "http://host/dai.m3u8")),
                card("stream", stream),
            )),
        )
        val controller = BackgroundPlayerController(MuxDataManager())
        // ScreenLoader runs once through invokeSuspend(Unit); its choice is read back from the
        // hub's featuredItem and the controller's player source.
        ScreenLoader(true, hub, controller, mutableStateOf(MenuState(rows)), null).invokeSuspend(Unit)
        assertEquals("dai", hub.uiState.value.featuredItem?.id)
        assertEquals("http://host/dai.m3u8", controller.player?.source?.src)

        // While one is in flight, another run changes nothing.
        ScreenLoader(true, hub, controller, mutableStateOf(MenuState(rows.drop(1).map { it.copy(items = it.items.takeLast(1)) })), null).invokeSuspend(Unit)
        // The second run's rows hold only the "stream" card, so a featured id still equal to "dai"
        // shows the earlier preview was kept.
        assertEquals("dai", hub.uiState.value.featuredItem?.id)
    }
}
