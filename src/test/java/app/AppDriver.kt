package app

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.BufferedInputStream
import javax.sound.sampled.AudioSystem
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Starts MainActivity (or drives an [activity] whose content is already set) under Robolectric like
 * a remote: keys in, frames and texts out. The backend stand-in is started first.
 */
class AppDriver(val activity: ComponentActivity = startApp()) {
    /**
     * The activity must already have Compose content by the time the driver is built; a missing
     * scene throws here on the first use.
     */
    private val scene get() = activity.composeScene!!

    init {
        // Runs the start-up before any key or check. 500 ms is 32 frames, because the loop rounds
        // up to whole 16 ms steps.
        advance(500)
    }

    /** Lets [millis] of looper time pass, rendering a frame every 16 ms. */
    fun advance(millis: Long) {
        var left = millis
        while (left > 0) {
            // Moves the main looper's clock forward and runs what falls due in that time. Without
            // this step, delayed posts and coroutine delays would never fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // Pushes state written outside composition to its readers. Without this, the render
            // below would draw stale values.
            Snapshot.sendApplyNotifications()
            // The scene takes frame time in nanoseconds. Basing it on the looper's uptime keeps
            // animations in step with the time idleFor has advanced.
            scene.render(SystemClock.uptimeMillis() * 1_000_000)
            // A remainder under 16 still costs a whole frame: advance(50) is four frames, so 64 ms
            // of looper time.
            left -= 16
        }
    }

    /** Renders until [done], giving the backend stand-in up to five seconds of real time. */
    fun waitFor(done: () -> Boolean) {
        // Server replies arrive on other threads, which looper time does not move. The deadline is
        // therefore in real time, and the sleep gives those threads room. On timeout this just
        // returns, leaving the caller's assertion to fail.
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            advance(100)
            Thread.sleep(20)
        }
    }

    /**
     * Presses and releases a remote key by name: UP, DOWN, LEFT, RIGHT, CENTER, BACK, PLAY_PAUSE,
     * LONG_CENTER; WAIT lets five seconds pass with no key.
     */
    fun press(key: String) {
        if (key == "WAIT") return advance(5000)
        // A LONG_ key is held for a second, as a long press of the remote; a press takes 50 ms.
        val held = key.startsWith("LONG_")
        // A misspelt key name fails the run instead of being skipped silently.
        val code = KEYS[key.removePrefix("LONG_")] ?: error("unknown key $key")
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        if (held) {
            // As Android does: the key-down repeats every 50 ms after half a second.
            advance(500)
            for (repeat in 1..10) {
                val time = SystemClock.uptimeMillis()
                // Repeats carry counts 1 to 10 with down time equal to event time. With advance
                // rounding, the hold lasts 512 + 10 × 64 = 1152 ms of looper time.
                activity.dispatchKeyEvent(KeyEvent(time, time, KeyEvent.ACTION_DOWN, code, repeat))
                advance(50)
            }
        } else {
            advance(50)
        }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        // Gives the press's effects (navigation, focus moves, fades) 608 ms before the next press,
        // check or screenshot.
        advance(600)
    }

    /**
     * Draws one extra frame at the current time without moving the looper. What is saved is what
     * the last press left.
     */
    fun screenshot(file: File) {
        // The file needs a parent directory; a bare file name has none, and this line throws.
        file.parentFile.mkdirs()
        val image = scene.render(SystemClock.uptimeMillis() * 1_000_000)
        file.writeBytes(image.encodeToData(EncodedImageFormat.PNG)!!.bytes)
    }

    /** The semantics of the scene's main owner, which Compose desktop keeps private. */
    private fun nodes(): List<SemanticsNode> {
        // Reads private fields by name. If a Compose release renames "scene" or "mainOwner", this
        // fails with "no field".
        val composeScene = field(scene, "scene")
        val owner = field(composeScene, "mainOwner")
        val semantics = owner.javaClass.getMethod("getSemanticsOwner").invoke(owner) as SemanticsOwner
        // With merging, a clickable element's descendants fold into one node. A card therefore
        // yields one list, such as ["LIVE", "RIV @ BAY"].
        return semantics.getAllSemanticsNodes(mergingEnabled = true)
    }

    private fun field(target: Any, name: String): Any {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            // Walks from the runtime class up through its superclasses. A field in the most
            // derived class wins over one of the same name higher up.
            type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(target) }
            type = type.superclass
        }
        error("no field $name")
    }

    /** Every text on the screen. */
    fun texts(): List<String> = nodes().flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    /** The texts of the focused element. */
    fun focusedTexts(): List<String> = nodes()
        .filter { it.config.getOrNull(SemanticsProperties.Focused) == true }
        .flatMap { node ->
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
        }.distinct()

    companion object {
        private fun startApp(): ComponentActivity {
            // The server runs before the activity is created, so the app's first requests at
            // launch find it listening.
            backend.BackendServer.start()
            registerSounds()
            // The start command's deep link: the launch intent's extras from -Dapp.programId / -Dapp.channelUuid.
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            for (extra in listOf("programId", "channelUuid")) {
                // Blank or unset properties add no extra, so an empty -Dapp.programId opens the
                // usual start.
                System.getProperty("app.$extra")?.takeIf { it.isNotBlank() }?.let { intent.putExtra(extra, it) }
            }
            // setup() takes the activity through create, start and resume, so its content is set
            // before the driver renders.
            return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        }

        /**
         * Robolectric's MediaPlayer plays only sources it is told about: the app's start-up sound is
         * registered with its length, read from the WAV file.
         */
        private fun registerSounds() {
            val app = RuntimeEnvironment.getApplication()
            val id = R.raw.splash_jingle
            // Frames to milliseconds; the frame rate is a float. For example, 22050 frames at
            // 44100 Hz give 500 ms, truncated by toInt.
            val length = AudioSystem.getAudioInputStream(BufferedInputStream(app.resources.openRawResource(id))).use {
                (it.frameLength * 1000 / it.format.frameRate).toInt()
            }
            // The URI has to match the one the app plays, built from the same raw resource id. Any
            // other source is unknown to the shadow player.
            ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://${app.packageName}/$id"),
                ShadowMediaPlayer.MediaInfo(length, 0),
            )
        }

        // The names press() accepts once a LONG_ prefix is removed.
        val KEYS = mapOf(
            "UP" to KeyEvent.KEYCODE_DPAD_UP,
            "DOWN" to KeyEvent.KEYCODE_DPAD_DOWN,
            "LEFT" to KeyEvent.KEYCODE_DPAD_LEFT,
            "RIGHT" to KeyEvent.KEYCODE_DPAD_RIGHT,
            "CENTER" to KeyEvent.KEYCODE_DPAD_CENTER,
            "BACK" to KeyEvent.KEYCODE_BACK,
            "PLAY_PAUSE" to KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
        )
    }
}
