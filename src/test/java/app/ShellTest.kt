package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @Test
    fun shellShowsTheDrawerAndDpadMovesFocus() {
        val driver = AppDriver()
        assertTrue(driver.texts().containsAll(listOf("Home", "MiLB")))
        driver.press("DOWN")
        assertEquals(listOf("Sign In"), driver.focusedTexts())
        driver.press("DOWN")
        assertEquals(listOf("Home"), driver.focusedTexts())
        driver.press("DOWN")
        assertEquals(listOf("MiLB"), driver.focusedTexts())
        // The last entry keeps focus.
        driver.press("DOWN")
        assertEquals(listOf("MiLB"), driver.focusedTexts())
    }
}
