package app

import app.api.Network
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The hub's favourites: the teams panel beside My Favorites, opened by the header chip. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private fun log(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @After
    fun tearDown() = BackendServer.reset()

    @Test
    fun theHeaderChipOpensTheTeamsPanelAndMyFavoritesWhereAFavoriteIsRemoved() {
        // The favourite is added through the API before the app starts, so the panel finds it on
        // the server when opened.
        runBlocking { Network.apiService().addFavoriteTeam("4001") }
        val driver = AppDriver()
        // Up from the top row to the header chip, which opens the favourites.
        driver.press("UP")
        driver.press("CENTER")
        driver.waitFor { "Riverton Otters" in driver.texts() }
        assertTrue(driver.texts().containsAll(listOf("My Favorites", "Teams", "Prospects", "Sign in to follow your favorite teams and prospects")))
        assertTrue(log("Analytics").any { it.startsWith("track Favorite Teams Viewed") })

        // Focus opens on My Favorites' Teams tab; down to the team's card, centre removes it.
        driver.press("DOWN")
        // Merged semantics give the team card's name and abbreviation as one focused node.
        assertEquals(listOf("Riverton Otters", "RIV"), driver.focusedTexts())
        driver.press("CENTER")
        driver.waitFor { "No favorite teams yet" in driver.texts() }
        assertFalse("Riverton Otters" in driver.texts())
        // The event's JSON properties must carry the team id as a string, quoted.
        assertTrue(log("Analytics").any { it.startsWith("track Favorite Team Removed") && "\"team_id\":\"4001\"" in it })

        // Back closes them; opened again, the panel's Sign In (left) goes to the login route.
        driver.press("BACK")
        assertFalse("My Favorites" in driver.texts())
        // After BACK, focus is on the header chip again, so CENTER reopens the favourites.
        driver.press("CENTER")
        driver.waitFor { "My Favorites" in driver.texts() }
        driver.press("LEFT")
        driver.press("CENTER")
        // Navigation logs a route's pattern followed by its arguments.
        assertEquals("login?loginSource={loginSource} {loginSource=profile_button}", log("Navigation").last())
    }
}
