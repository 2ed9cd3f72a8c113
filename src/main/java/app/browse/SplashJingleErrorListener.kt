/*
 * Handles a splash-jingle playback error by logging what and extra, then passing the shared refs,
 * the audio manager and the player to playIfPresent$safeRelease. Returning true marks the error as
 * handled, so MediaPlayer does not call its completion listener afterwards.
 */
package app.browse

import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import app.sound.`playIfPresent$safeRelease`
import kotlin.jvm.internal.Ref

class SplashJingleErrorListener(
    private val playing: Ref.BooleanRef,
    private val audioManager: AudioManager,
    private val focusHeld: Ref.BooleanRef,
    private val playbackCallback: Ref.ObjectRef<AudioManager.AudioPlaybackCallback?>,
    private val player: MediaPlayer,
) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Log.w("SplashJingle", "Splash jingle playback error: what=$what extra=$extra")
        `playIfPresent$safeRelease`(
            playing,
            audioManager,
            focusHeld,
            playbackCallback,
            player
        )
        return true
    }
}
