package app

import android.os.Looper
import app.screen.ScreenViewModel
import com.clerk.api.Clerk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import preferences.AppPreferences

/** The "login" route reached from the side menu: phone sign-in, the account, log out. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private fun log(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    /** The last code the sign-in SDK stand-in sent. */
    private fun sentCode() = Regex(": (\\d{6}) ").find(log("ClerkSms").last())!!.groupValues[1]

    @Before
    fun signedOut() {
        // Signs out before each test, so a session left by an earlier test cannot start one signed
        // in.
        runBlocking { Clerk.auth.signOut() }
    }

    /** Opens the sign-in steps from the side menu's header; focus is on the keypad's 1. */
    private fun openSignIn(): AppDriver {
        val driver = AppDriver()
        listOf("LEFT", "UP", "CENTER", "CENTER").forEach(driver::press)
        return driver
    }

    /** The row and column of a keypad key: 1-9 in three columns, CLR 0 ⌫ below. */
    private fun keyAt(key: String) = if (key == "0") 3 to 1 else (key.single() - '1') / 3 to (key.single() - '1') % 3

    /** Presses [digits] on the on-screen keypad, moving from the focused key. */
    private fun AppDriver.type(digits: String) {
        // Starts from the focused key, so focus must already be on a digit.
        var (row, col) = keyAt(focusedTexts().single())
        for (digit in digits) {
            val (r, c) = keyAt(digit.toString())
            // repeat with a negative count does nothing, so of each pair only the move toward the
            // target runs.
            repeat(r - row) { press("DOWN") }
            repeat(row - r) { press("UP") }
            repeat(c - col) { press("RIGHT") }
            repeat(col - c) { press("LEFT") }
            press("CENTER")
            // The tracked position assumes every press moves exactly one key.
            row = r
            col = c
        }
    }

    @Test
    fun signsInWithTheSentCodeAndLogsOut() {
        val driver = openSignIn()
        assertTrue(log("Analytics").any { "Login Viewed" in it && "profile_button" in it })
        driver.type("555123456")
        // After nine digits, focus stays on the last key pressed.
        assertEquals(listOf("6"), driver.focusedTexts())
        // The tenth digit moves focus to Send Code.
        driver.type("7")
        assertEquals(listOf("Send Code"), driver.focusedTexts())
        driver.press("CENTER")
        assertTrue(driver.texts().contains("Enter the 6-digit code sent to +1 (555) 123-4567"))
        // Five digits are not checked yet; the sixth verifies the code.
        driver.type(sentCode().take(5))
        assertTrue(driver.texts().contains("Verify"))
        driver.type(sentCode().drop(5))
        // The message is the screen's texts, shown if the assertion fails.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Jordan Rivera", "•••-•••-4567", "Log Out")))
        assertTrue(log("Analytics").any { "Profile Viewed" in it && "user_2jr5k" in it })
        // The session's token reaches the backend through the app's HTTP client.
        val component = (driver.activity.application as App).component
        // The request must succeed with the signed-in session; a thrown error fails the test.
        runBlocking { component.apiService.get().getAuthenticatedNonce() }
        // Above Privacy Policy, Settings opens the settings screen; BACK returns to the account.
        listOf("UP", "CENTER").forEach(driver::press)
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Settings", "Analytics: Off")))
        driver.press("BACK")
        assertEquals(listOf("Privacy Policy"), driver.focusedTexts())

        // From Privacy Policy, two DOWNs reach Log Out.
        listOf("DOWN", "DOWN", "CENTER").forEach(driver::press)
        assertTrue(driver.texts().contains("Are you sure you want to log out?"))
        // LEFT then CENTER confirms the log-out; a null Clerk.user shows it happened.
        driver.press("LEFT")
        driver.press("CENTER")
        assertNull(Clerk.user)
        assertTrue(driver.texts().containsAll(listOf("Sign In", "Privacy Policy", "Terms and Conditions")))
        assertTrue(log("Analytics").any { "Log Out" in it })
    }

    @Test
    fun anUnknownNumberIsRefusedAndClrClearsIt() {
        val driver = openSignIn()
        // RIGHT moves from 1 to 2, so ten presses type 2222222222, which the server does not know.
        driver.press("RIGHT")
        repeat(10) { driver.press("CENTER") }
        assertEquals(listOf("Send Code"), driver.focusedTexts())
        driver.press("CENTER")
        assertTrue(driver.texts().contains("Couldn't find your account."))
        // The error puts focus back on the keypad; CLR (below 1, 4 and 7) deletes every digit.
        assertEquals(listOf("1"), driver.focusedTexts())
        // CLR is row 3, column 0, three DOWNs from 1.
        listOf("DOWN", "DOWN", "DOWN", "CENTER").forEach(driver::press)
        assertTrue(driver.texts().contains("(___) ___-____"))
    }

    @Test
    fun aWrongCodeDoesNotSignIn() {
        val app = RuntimeEnvironment.getApplication() as App
        // Drives the view model directly, with no screen, so only its logic and the sign-in SDK
        // are involved.
        val model = ScreenViewModel(AppPreferences(app), app.analyticsTracker)
        "5551234567".forEach { model.addPhoneDigit(it.toString()) }
        model.sendCode("+1")
        // Runs the main-looper work sendCode queued, so the code is in the log before sentCode()
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        // Shifts every digit up by one, with 9 wrapping to 0, so no digit matches: 123456 becomes
        // 234567.
        sentCode().map { if (it == '9') '0' else it + 1 }.forEach { model.addCodeDigit(it.toString()) }
        model.verifyCode()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Incorrect code", model.state.value.errorMessage)
        assertNull(Clerk.user)
    }
}
