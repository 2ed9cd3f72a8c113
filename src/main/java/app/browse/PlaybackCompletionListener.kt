/*
 * Media completion listener that passes its stored playing and focus flags, release reference,
 * audio manager and player to playIfPresent$safeRelease when playback finishes.
 */
package app.browse

import android.media.AudioManager
import android.media.MediaPlayer
import app.sound.`playIfPresent$safeRelease`
import kotlin.jvm.internal.Ref

class PlaybackCompletionListener(
    private val playingRef: Ref.BooleanRef,
    private val audioManager: AudioManager,
    private val focusRef: Ref.BooleanRef,
    private val releaseRef: Ref.ObjectRef<AudioManager.AudioPlaybackCallback?>,
    private val player: MediaPlayer
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        `playIfPresent$safeRelease`(playingRef, audioManager, focusRef, releaseRef, player)
    }
}
