package app

import android.media.session.MediaSession
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.navigation.AppNavHost
import app.content.Channel
import app.content.Program
import app.player.BackgroundPlayerController
import app.playback2.observeMediaSession
import app.sound.playIfPresent
import kotlinx.coroutines.launch

/** The launcher activity: hosts the app's navigation graph. */
class MainActivity : ComponentActivity() {
    /** Releases the start-up sound, if it is still playing. */
    private var releaseJingle: (() -> Unit)? = null

    /** The media session that shows the background player's state. */
    private lateinit var mediaSession: MediaSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        releaseJingle = playIfPresent(this, R.raw.splash_jingle)
        mediaSession = MediaSession(this, "MainActivity")
        lifecycleScope.launch { observeMediaSession(this@MainActivity, mediaSession) }
        // The deep link of the launch intent: a program by its id or a channel by its UUID.
        val deepLink = intent?.getStringExtra("programId")?.let(::Program)
            ?: intent?.getStringExtra("channelUuid")?.let(::Channel)
        setContent { AppNavHost(deepLink) }
    }

    /** The app's background player, which the hub's preview plays on. */
    fun backgroundPlayerController(): BackgroundPlayerController =
        (application as App).component.playerController.get()

    override fun onDestroy() {
        releaseJingle?.invoke()
        mediaSession.release()
        super.onDestroy()
    }
}
