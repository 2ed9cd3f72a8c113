/*
 * Opens the watch panel from hub cards on a full AppDriver and checks its Save and Follow buttons
 * against BackendServer, signed in through Clerk or signed out. signIn must run before the panel
 * opens, or the follow buttons go to login. signOut after each test clears that session. Two more
 * tests build a WatchViewModel directly. They check that a panel with no buttons takes focus
 * itself, and that follow state comes from the backend and is left as it was when a toggle's
 * request fails.
 */
package app.watch

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.App
import app.AppDriver
import app.content.ContentItem
import app.content.FocusHint
import app.watch.ui.FollowReady
import app.watch.ui.WatchPanel
import app.watch.ui.WatchViewModel
import backend.BackendServer
import com.clerk.api.Clerk
import com.clerk.api.network.serialization.ClerkResult
import com.clerk.api.signin.SignIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The watch panel, opened by a card's Details on the hub: save a program, follow a team. */
@RunWith(RobolectricTestRunner::class)
class WatchPanelTest {
    /**
     * Starts a phone OTP sign-in, then reads the six-digit code from the last ClerkSms log line
     * and verifies it. The cast to Success fails the test if the start doesn't succeed.
     */
    private fun signIn() = runBlocking {
        val signIn = (Clerk.auth.signInWithOtp { phone = "+15551234567" } as ClerkResult.Success<SignIn>).value
        signIn.verifyCode(Regex(": (\\d{6}) ").find(ShadowLog.getLogsForTag("ClerkSms").last().msg)!!.groupValues[1])
    }

    @After
    fun signOut() {
        runBlocking { Clerk.auth.signOut() }
    }

    /** The panel of the card that [moves] reach from the hub's first row. */
    private fun openPanel(vararg moves: String): AppDriver {
        val driver = AppDriver()
        driver.press("DOWN")
        moves.forEach(driver::press)
        // LONG_CENTER on the card brings focus to Details, which CENTER then opens.
        driver.press("LONG_CENTER")
        assertEquals(listOf("Details"), driver.focusedTexts())
        driver.press("CENTER")
        return driver
    }

    @Test
    fun theSaveButtonSavesAndUnsavesAnUpcomingProgram() {
        BackendServer.reset()
        signIn()
        // Coming Up's CFF @ GCM: upcoming, so the panel offers Save, and focus starts there.
        val driver = openPanel("DOWN", "RIGHT")
        assertTrue(driver.texts().containsAll(listOf("CFF @ GCM", "Save", "Follow Granite City", "Follow Cedar Falls")))
        // Focus starts on Save, so CENTER saves milb_game_7002. Half a second lets the request
        // land.
        driver.press("CENTER")
        driver.advance(500)
        assertEquals(setOf("milb_game_7002"), BackendServer.savedIds())
        assertTrue("Saved" in driver.texts())
        // Pressed again, the button unsaves and its label returns to Save.
        driver.press("CENTER")
        driver.advance(500)
        assertEquals(emptySet<String>(), BackendServer.savedIds())
        assertTrue("Save" in driver.texts())
        // Back closes the panel, focus goes back to the rows.
        driver.press("BACK")
        assertFalse("Follow Granite City" in driver.texts())
    }

    @Test
    fun aFollowButtonFollowsAndUnfollowsTheTeam() {
        BackendServer.reset()
        signIn()
        val driver = openPanel()
        // Live RIV @ BAY: Jump to Live, Start from Beginning, then the home and away teams.
        repeat(2) { driver.press("DOWN") }
        driver.press("CENTER")
        driver.advance(500)
        // The first follow button is the home team's, Bayport, id 4002.
        assertEquals(setOf(4002L), BackendServer.followedTeamIds())
        assertTrue("Following Bayport" in driver.texts())
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { "Favorite Team Added" in it.msg && "4002" in it.msg })
        driver.press("CENTER")
        driver.advance(500)
        assertEquals(emptySet<Long>(), BackendServer.followedTeamIds())
    }

    @Test
    fun signedOutTheFollowButtonsAskToSignIn() {
        // Without signIn, the follow button sends to the login route.
        val driver = openPanel()
        repeat(2) { driver.press("DOWN") }
        driver.press("CENTER")
        assertTrue(ShadowLog.getLogsForTag("Navigation").last().msg.startsWith("login"))
    }

    @Test
    fun aFinishedProgramWithNoButtonsFocusesThePanel() {
        val c = (org.robolectric.RuntimeEnvironment.getApplication() as App).component
        val viewModel = WatchViewModel(c.savedCatalog.get(), c.followRepository.get(), c.analyticsTracker.get())
        // An ended linear programme: no replay and no teams, so no button is composed.
        val program = ContentItem(id = "linear_5002", title = "Morning Highlights", imageUrl = null, playbackInfo = null, isLive = false, isFinal = true)
        // Set by the panel modifier's focus callback.
        var panelFocused = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WatchPanel(Modifier.onFocusChanged { panelFocused = it.hasFocus }, program, {}, {}, false, FocusHint.Default, true, {}, viewModel)
        }
        AppDriver(activity)
        assertTrue(panelFocused)
    }

    @Test
    fun theFollowStateComesFromTheBackendAndAFailedToggleKeepsIt() {
        BackendServer.reset()
        BackendServer.start()
        val app = org.robolectric.RuntimeEnvironment.getApplication() as App
        val c = app.component
        val viewModel = WatchViewModel(c.savedCatalog.get(), c.followRepository.get(), c.analyticsTracker.get())
        val program = ContentItem(
            id = "milb_game_7001", title = "RIV @ BAY", imageUrl = null, playbackInfo = null, isLive = true,
            homeTeamId = 4002, awayTeamId = 4001, homeTeamShortName = "Bayport", awayTeamShortName = "Riverton",
        )
        // Idles the main looper 100 times with 5 ms sleeps, about half a second, so the view
        // model's backend calls finish.
        fun settle() = repeat(100) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(5) }
        viewModel.loadFollows(program)
        settle()
        // Home is 4002 and away is 4001; neither is followed after the reset.
        assertEquals(FollowReady(4002, 4001, followingHome = false, followingAway = false), viewModel.followState.value)
        // With the teams favourites path failing, toggling away team 4001 leaves the state
        // unchanged.
        BackendServer.failPath("/api/v3/favorites/teams/")
        viewModel.toggleFollow(4001)
        settle()
        assertEquals(FollowReady(4002, 4001, followingHome = false, followingAway = false), viewModel.followState.value)
        // After the reset the same toggle succeeds, and only the away follow flips.
        BackendServer.reset()
        viewModel.toggleFollow(4001)
        settle()
        assertEquals(FollowReady(4002, 4001, followingHome = false, followingAway = true), viewModel.followState.value)
    }
}
