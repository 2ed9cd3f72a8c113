package app

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The start command's body: launches the app, presses the keys of -Dapp.keys, writes a screenshot
 * after each under target/screens and prints the app's log.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun run() {
        // Sends the app's android.util.Log output to standard out, so the start command shows it
        // next to the screen lines.
        ShadowLog.stream = System.out
        val driver = AppDriver()
        val dir = File("target/screens")
        driver.screenshot(File(dir, "00-start.png"))
        // Spaces or commas separate the keys and blanks are dropped: "up, down" gives [up, down].
        // With no property set there are no presses, only 00-start.png.
        val keys = System.getProperty("app.keys").orEmpty().split(' ', ',').filter { it.isNotBlank() }
        keys.forEachIndexed { index, key ->
            driver.press(key.uppercase())
            // Numbered from 01, since 00 is the start screen: the third key "down" writes
            // 03-down.png.
            val file = File(dir, "%02d-%s.png".format(index + 1, key.lowercase()))
            driver.screenshot(file)
            println("screen after $key: $file  focused=${driver.focusedTexts()}")
        }
    }
}

object AppLauncherMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { println(it.trace) }
        // The exit code is 0 only when the test passed, so scripts can tell a failed run.
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}
