package app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The MiLB hub's prospects rows, with the live counts of the viewer-count socket. */
@RunWith(RobolectricTestRunner::class)
class ProspectsHubTest {
    @Test
    fun theMilbHubShowsTheProspectsRowsWithLiveCounts() {
        val driver = AppDriver()
        // LEFT, DOWN, CENTER opens the MiLB zone from the side menu, as in ShellTest.
        for (key in listOf("LEFT", "DOWN", "CENTER", "RIGHT", "RIGHT", "DOWN", "DOWN", "DOWN")) driver.press(key)
        val end = System.currentTimeMillis() + 5_000
        // texts() is read again on each pass, because the counts come from the socket in real
        // time, not looper time.
        while (driver.texts().none { it.matches(Regex("\\d+ watching")) } && System.currentTimeMillis() < end) {
            driver.advance(100)
            Thread.sleep(20)
        }
        val texts = driver.texts()
        assertTrue(texts.containsAll(listOf("Top Prospects", "#4", "Tomas Alvarado", "#12", "Jalen Brooks", "Rehab Assignments")))
        // RIV @ BAY is live: its count (840 at first, rising with each push) comes from the socket.
        assertTrue(texts.any { it.matches(Regex("(8[4-9]\\d|9\\d\\d) watching")) })
    }
}
