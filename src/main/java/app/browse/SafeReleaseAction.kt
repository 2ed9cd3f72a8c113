/*
 * A no-argument function that calls playIfPresent$safeRelease with its stored flags, release
 * reference, audio manager and player. These are the same inputs PlaybackCompletionListener uses.
 */
package app.browse

import android.media.AudioManager
import android.media.MediaPlayer
import app.sound.`playIfPresent$safeRelease`
import kotlin.jvm.internal.Ref

class SafeReleaseAction(
    private val playingRef: Ref.BooleanRef,
    private val audioManager: AudioManager,
    private val focusRef: Ref.BooleanRef,
    private val releaseRef: Ref.ObjectRef<AudioManager.AudioPlaybackCallback?>,
    private val player: MediaPlayer
) : Function0<Unit> {
    override fun invoke() {
        `playIfPresent$safeRelease`(playingRef, audioManager, focusRef, releaseRef, player)
    }
}
