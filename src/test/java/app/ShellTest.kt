/*
 * Drives the app from its start screen with remote key presses through AppDriver, checking focused
 * and visible texts and the Analytics and Navigation lines written to ShadowLog. One test walks
 * the side drawer to MiLB and sees the hub switch zones. The other opens a card's details with a
 * long press, returns with BACK, then opens the player on that card.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The start, the side drawer and the hub on the "shell" route, driven by remote keys. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private fun log(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun theDrawerSwitchesTheHubsZone() {
        val driver = AppDriver()
        assertTrue(driver.texts().containsAll(listOf("Home", "MiLB", "Channels", "Watch Now")))
        driver.press("LEFT")
        assertEquals(listOf("Home"), driver.focusedTexts())
        driver.press("DOWN")
        assertEquals(listOf("MiLB"), driver.focusedTexts())
        // The last entry keeps focus.
        driver.press("DOWN")
        assertEquals(listOf("MiLB"), driver.focusedTexts())
        driver.press("CENTER")
        // The new zone's rows are only checked after driver.advance(1000), so they have time to
        // appear.
        driver.advance(1000)
        assertTrue(driver.texts().containsAll(listOf("For You", "Live Now", "Upcoming Games")))
        assertTrue(log("Analytics").any { "Main Tab Viewed" in it && "milb_zone" in it })
    }

    @Test
    fun holdingOkOpensACardsDetailsAndOkOpensThePlayerOnIt() {
        val driver = AppDriver()
        driver.press("DOWN")
        assertEquals(listOf("LIVE", "RIV @ BAY"), driver.focusedTexts())
        driver.press("LONG_CENTER")
        assertEquals(listOf("Details"), driver.focusedTexts())
        assertTrue("Riverton visits Bayport." in driver.texts())
        driver.press("BACK")
        assertEquals(listOf("LIVE", "RIV @ BAY"), driver.focusedTexts())
        // No player route yet: the long press and BACK navigate nowhere, so only the later CENTER
        // reaches the player.
        assertTrue(log("Navigation").none { it.startsWith("player") })
        driver.press("CENTER")
        assertEquals("player/{programId} {programId=milb_game_7001}", log("Navigation").last())
        // The component's player store holds the program named in the route, found by the same id.
        val store = (driver.activity.application as App).component.playerStore.get()
        assertEquals("RIV @ BAY", store.findPlayer("milb_game_7001")?.title)
    }
}
