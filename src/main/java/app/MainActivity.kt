package app

import android.media.session.MediaSession
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import app.navigation.AppNavHost
import app.content.Channel
import app.content.Program
import app.player.BackgroundPlayerController
import app.playback2.DeepLinkViewModel
import app.playback2.observeMediaSession
import app.sound.playIfPresent
import app.ui.lambda.SwitchLambda
import kotlinx.coroutines.launch

/** The launcher activity: hosts the app's navigation graph. */
class MainActivity : ComponentActivity() {
    /** Releases the start-up sound, if it is still playing. */
    private var releaseJingle: (() -> Unit)? = null

    /** The media session that shows the background player's state. */
    private lateinit var mediaSession: MediaSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so that onDestroy can stop the sound if it is still playing.
        releaseJingle = playIfPresent(this, R.raw.splash_jingle)
        mediaSession = MediaSession(this, "MainActivity")
        // Runs in lifecycleScope, so observing stops when the activity is destroyed.
        lifecycleScope.launch { observeMediaSession(this@MainActivity, mediaSession) }
        // The deep link of the launch intent: a program by its id or a channel by its UUID.
        val deepLink = intent?.getStringExtra("programId")?.let(::Program)
            ?: intent?.getStringExtra("channelUuid")?.let(::Channel)
        // deepLink is null when the intent has neither extra; programId wins when both are set.
        setContent {
            // The cast SDK's deep-link hook: a sender's requests, and those that came before the app
            // was ready, reach the deep-link view model.
            val deepLinks: DeepLinkViewModel = hiltViewModel()
            // Re-run when the activity or the view model changes; its result is disposed when this
            // leaves composition.
            DisposableEffect(this, deepLinks) { SwitchLambda(24, this@MainActivity, deepLinks)(this) as DisposableEffectResult }
            AppNavHost(deepLink)
        }
    }

    /** The app's background player, which the hub's preview plays on. */
    fun backgroundPlayerController(): BackgroundPlayerController =
        (application as App).component.playerController.get()

    override fun onDestroy() {
        // Does nothing when playIfPresent returned null.
        releaseJingle?.invoke()
        // Released here, because the session lives as long as the activity.
        mediaSession.release()
        super.onDestroy()
    }
}
