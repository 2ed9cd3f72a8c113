package app.browse

import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import app.splash.stopSplashJingle

/**
 * Stops the splash jingle if its player reports an error.
 */
class SplashJingleErrorListener(
    private val playing: kotlin.jvm.internal.s,
    private val audioManager: AudioManager,
    private val focusLost: kotlin.jvm.internal.s,
    private val focusRequest: kotlin.jvm.internal.w_2,
    private val player: MediaPlayer,
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Log.w("SplashJingle", "Splash jingle playback error: what=$what extra=$extra")
        stopSplashJingle(
            playing,
            audioManager,
            focusLost,
            focusRequest,
            player
        )
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // completion listener.
        return true
    }
}
