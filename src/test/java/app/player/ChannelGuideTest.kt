/*
 * Exercises the player's channel guide in three ways. It sends remote keys to a full AppDriver,
 * and it calls the guide's action handlers (TaggedLambda objects built with tags 8 and 9) on a
 * PlayerViewModel whose guide was loaded directly. It also calls EpgRepository.build on hand-made
 * EPG events. The key-driven tests read screen texts, focus and the Analytics, Navigation and
 * BgValsaFen log tags; the direct tests read guideState, item and epg on the view model.
 * loadedViewModel must run before any action, since every cast to GuideLoaded assumes loadGuide
 * has finished.
 */
package app.player

import B.TaggedLambda
import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.SavedStateHandle
import app.App
import app.AppDriver
import app.dto.EpgEventDto
import app.playback.ChannelResolver
import app.progress.ProgressRepository
import backend.BackendServer
import epg.model.EpgRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The in-player channel guide (DOWN in the player), its actions (TaggedLambda 8 and 9) and the EPG. */
@RunWith(RobolectricTestRunner::class)
class ChannelGuideTest {
    @Test
    fun downOpensTheGuideAndChoosingAChannelPlaysIt() {
        val driver = AppDriver()
        // DOWN then CENTER plays the hub's first card; the DOWN after that opens the guide.
        driver.press("DOWN")
        driver.press("CENTER")
        driver.press("DOWN")
        // The backend's channels, each with what the EPG says it airs now.
        assertTrue(driver.texts().containsAll(listOf("Channels", "MiLB Live", "RIV @ BAY", "Ballpark Classics", "Classic Games Marathon")))
        // Focus starts on the first channel, MiLB Live, whose current programme is RIV @ BAY.
        assertEquals(listOf("MiLB Live", "RIV @ BAY"), driver.focusedTexts())
        // One more DOWN reaches the second channel, Ballpark Classics (linear_102), which CENTER
        // plays.
        driver.press("DOWN")
        driver.press("CENTER")
        val analytics = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        assertTrue(analytics.any { "Video Player Launched" in it && "video_player" in it })
        assertTrue(analytics.any { "Channel Selected" in it && "linear_102" in it && "Ballpark Classics" in it && "Classic Games Marathon" in it })
        val player = (driver.activity.application as App).component.playerController.get()
        // Half a second lets playback start before isPlaying and the BgValsaFen log are checked.
        driver.advance(500)
        assertTrue(player.isPlaying)
        assertTrue(ShadowLog.getLogsForTag("BgValsaFen").any { "startPlayback linear_102" in it.msg })
        // Choosing a channel also closes the guide.
        assertFalse("Channels" in driver.texts())
    }

    @Test
    fun theTopIconsOpenTheChatAndFavoritesPanelsBackClosesThemAndSignInOpensTheLogin() {
        val driver = AppDriver()
        driver.press("DOWN")
        driver.press("CENTER")
        // UP reaches the Chat icon: the crowd-chat panel opens for the game on show.
        driver.press("UP")
        driver.press("CENTER")
        assertTrue("Crowd Chat" in driver.texts())
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "Crowd Chat Viewed" in it.msg && "milb_game_7001" in it.msg })
        driver.press("BACK")
        assertFalse("Crowd Chat" in driver.texts())
        // BACK closes only the panel; the route is still the player's.
        assertTrue(ShadowLog.getLogsForTag("Navigation").last().msg.startsWith("player/"))
        // Favorites, right of Chat, opens the teams panel; focus stays in it until BACK.
        driver.press("UP")
        driver.press("RIGHT")
        driver.press("CENTER")
        driver.waitFor { "RIV Prospects" in driver.texts() }
        assertTrue(driver.texts().contains("Sign in to follow your favorite teams and prospects"))
        // DOWN inside the panel keeps focus there, so the BACK after it closes the panel rather
        // than leaving the player.
        driver.press("DOWN")
        driver.press("BACK")
        assertFalse("RIV Prospects" in driver.texts())
        // Signed out, the panel's Sign In opens the login route; BACK there returns to the player.
        driver.press("UP")
        driver.press("RIGHT")
        driver.press("CENTER")
        driver.waitFor { "RIV Prospects" in driver.texts() }
        // The panel has just opened, so this CENTER presses its Sign In.
        driver.press("CENTER")
        driver.advance(1_000)
        assertTrue(ShadowLog.getLogsForTag("Navigation").last().msg.startsWith("login?"))
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "Login Viewed" in it.msg })
        driver.press("BACK")
        driver.advance(1_000)
        assertTrue(ShadowLog.getLogsForTag("Navigation").last().msg.startsWith("player/"))
    }

    /**
     * Taken from the Robolectric application, so these tests share the app component's singletons.
     */
    private val component = (RuntimeEnvironment.getApplication() as App).component

    /**
     * Builds a PlayerViewModel on programId "none" from the component's singletons. runBlocking
     * waits for loadGuide, so guideState already holds its result on return.
     */
    private fun loadedViewModel(): PlayerViewModel {
        BackendServer.start()
        val c = component
        val viewModel = PlayerViewModel(
            SavedStateHandle(mapOf("programId" to "none")), c.playerStore.get(), c.apiService.get(), c.authRepository.get(),
            c.analyticsTracker.get(), ChannelResolver(c.apiService.get()), c.watchProgressTracker.get(), ProgressRepository(c.apiService.get()),
            EpgRepository(c.apiService.get(), c.analyticsTracker.get()),
        )
        runBlocking { viewModel.loadGuide() }
        return viewModel
    }

    /**
     * Idles the main looper fifty times with 10 ms sleeps in between, about half a second. This
     * lets work posted from other threads after an action land before the asserts.
     */
    private fun idle() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun theGuideActionsCloseChooseCategoriesFocusAndSelect() {
        val viewModel = loadedViewModel()
        val panel = mutableStateOf<Any?>(ChatPanelState.FAVORITES)
        val closes = mutableIntStateOf(0)
        // Tag 8 builds the guide's action handler over the focus requester, the view model, the
        // panel state and the close counter.
        val actions = TaggedLambda(FocusRequester(), viewModel, panel, closes, 8)
        val loaded = viewModel.guideState.value as GuideLoaded
        assertEquals(listOf("linear_101", "linear_102", "linear_103", "linear_104"), loaded.channels.map { it.id })
        // There are four channels, all in the single MiLB category.
        assertEquals(setOf("MiLB"), loaded.categories.keys)

        // Close: the panel closes and the close is counted (the focus request of a detached
        // requester fails after both).
        runCatching { actions(GuideAction.Simple.CLOSE) }
        assertEquals(ChatPanelState.CLOSED, panel.value)
        assertEquals(1, closes.intValue)

        actions(GuideAction.SelectCategory("MiLB"))
        assertEquals("MiLB", (viewModel.guideState.value as GuideLoaded).category)
        // An unknown category is ignored and the previous choice stays.
        actions(GuideAction.SelectCategory("none"))
        assertEquals("MiLB", (viewModel.guideState.value as GuideLoaded).category)

        actions(GuideAction.FocusChannel("linear_102"))
        idle()
        assertEquals("linear_102", (viewModel.guideState.value as GuideLoaded).focusedChannelId)
        // The focused channel's programmes come from the EPG.
        assertEquals("Classic Games Marathon", viewModel.epg.programAt("9102")?.title)

        // An id not among the channels leaves the selection unset.
        actions(GuideAction.SelectChannel("linear_999"))
        assertNull((viewModel.guideState.value as GuideLoaded).selectedChannelId)
        actions(GuideAction.SelectChannel("linear_104"))
        idle()
        assertEquals("linear_104", (viewModel.guideState.value as GuideLoaded).selectedChannelId)
        // Selecting a channel also makes it the view model's item, the program the player shows.
        assertEquals("linear_104", viewModel.item.value?.id)

        actions(GuideAction.BoxTeamSelected("Bayport"))
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "Box Team Selected" in it.msg && "Bayport" in it.msg })
    }

    @Test
    fun choosingAChannelLogsItAndPlaysIt() {
        val viewModel = loadedViewModel()
        // The EPG is loaded here because the Channel Selected event names the channel's current
        // programme, RIV @ BAY for linear_101.
        runBlocking { viewModel.epg.load() }
        val closed = mutableStateOf(false)
        val closes = mutableIntStateOf(0)
        val channel = (viewModel.guideState.value as GuideLoaded).channels[0]
        // Tag 9 builds the channel-choosing handler over the view model, a close callback, a focus
        // requester and the close counter. runCatching covers the detached requester's focus
        // failure, as with CLOSE above.
        runCatching { TaggedLambda(viewModel, { _: Any? -> closed.value = true }, FocusRequester(), closes, 9)(channel) }
        assertEquals(channel, viewModel.item.value)
        assertTrue(closed.value)
        assertEquals(1, closes.intValue)
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "Channel Selected" in it.msg && "linear_101" in it.msg && "RIV @ BAY" in it.msg })
    }

    @Test
    fun theEpgLaysProgrammesOutOverItsWindow() {
        val hour = 3_600_000L
        // now is 10:30 on the epoch's first day. iso turns milliseconds into the ISO-8601 instant
        // strings the DTOs carry.
        val now = 10 * hour + 30 * 60_000
        fun iso(ms: Long) = java.time.Instant.ofEpochMilli(ms).toString()
        // Event 3's start "soon" can't be parsed, so it is left out, and its channel 9102 with it.
        val events = listOf(
            EpgEventDto(1, null, "Before", null, iso(8 * hour), iso(11 * hour), 9101, true, false, false, null),
            EpgEventDto(2, null, "Later", null, iso(11 * hour), iso(12 * hour), 9101, false, false, false, null),
            EpgEventDto(3, null, "Unreadable", null, "soon", iso(12 * hour), 9102, false, false, false, null),
        )
        val state = EpgRepository.build(events, now)
        // The window starts at the hour at or before now (10:00) and runs 48 hours, to 58:00.
        assertEquals(10 * hour, state.windowStartTime)
        assertEquals(58 * hour, state.windowEndTime)
        assertEquals(listOf("9101"), state.channels.map { it.id })
        assertEquals(setOf("1", "2"), state.programs.keys)
        // A programme that began before the window starts at its left edge.
        val layouts = state.programLayouts.getValue("9101")
        // Before runs 8:00 to 11:00 but is clipped to 10:00, giving offset 0. Its one visible hour
        // out of 48 gives width 1/48. Later starts at 11:00, giving offset 1/48.
        assertEquals(0f, layouts[0].offsetRatio, 1e-6f)
        assertEquals(1f / 48, layouts[0].widthRatio, 1e-6f)
        assertEquals(1f / 48, layouts[1].offsetRatio, 1e-6f)
        // The hour slots start at the next hour: one fewer than the window's hours.
        assertEquals(47, state.timeSlots.size)
        assertEquals(11 * hour, state.timeSlots.first().startTime)
    }
}
