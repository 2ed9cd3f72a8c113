package app.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.AudioPlaybackConfiguration
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.browse.PlaybackCompletionListener
import app.browse.SafeReleaseAction
import app.browse.SplashJingleErrorListener
import kotlin.jvm.internal.Ref

private const val TAG = "SplashJingle"

/**
 * Plays the sound [resId] once, if it can be opened, holding transient audio focus while it plays.
 * It gives way to media that starts playing meanwhile. Its player is released when it ends, fails
 * or gives way, or when the returned action is called; null when there is no sound to play.
 */
@Suppress("DEPRECATION")
fun playIfPresent(context: Context, resId: Int): (() -> Unit)? {
    // Sonification, not media, so the media watcher below never ends the jingle because of its own
    // playback.
    val sonification = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .build()
    // create gives null when the sound can't be opened. Nothing is registered then, so nothing
    // needs releasing.
    val player = MediaPlayer.create(context, resId, sonification, AudioManager.AUDIO_SESSION_ID_GENERATE) ?: return null
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val playing = Ref.BooleanRef()
    val focusHeld = Ref.BooleanRef()
    val playbackCallback = Ref.ObjectRef<AudioManager.AudioPlaybackCallback?>()
    // Playback goes ahead even if focus is refused. focusHeld records whether it must be abandoned
    // later.
    focusHeld.element = audioManager.requestAudioFocus(
        null,
        AudioManager.STREAM_MUSIC,
        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
    ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    playbackCallback.element = object : AudioManager.AudioPlaybackCallback() {
        override fun onPlaybackConfigChanged(configs: MutableList<AudioPlaybackConfiguration>) {
            // Any media playback that starts ends the jingle at once.
            if (configs.any { it.audioAttributes.usage == AudioAttributes.USAGE_MEDIA }) {
                `playIfPresent$safeRelease`(playing, audioManager, focusHeld, playbackCallback, player)
            }
        }
    }
    // Playback changes are reported on the main thread.
    audioManager.registerAudioPlaybackCallback(playbackCallback.element!!, Handler(Looper.getMainLooper()))
    player.setOnCompletionListener(PlaybackCompletionListener(playing, audioManager, focusHeld, playbackCallback, player))
    player.setOnErrorListener(SplashJingleErrorListener(playing, audioManager, focusHeld, playbackCallback, player))
    player.start()
    // Until this is set, release returns without doing anything.
    playing.element = true
    Log.i(TAG, "Splash jingle started (${player.duration} ms, audio focus ${if (focusHeld.element) "held" else "refused"})")
    return SafeReleaseAction(playing, audioManager, focusHeld, playbackCallback, player)
}

/**
 * Stops and releases the sound's [player] once, whoever asks first (its end, an error, other media,
 * the returned action): gives up the audio focus if [focusHeld] and stops watching playback.
 */
@Suppress("DEPRECATION")
fun `playIfPresent$safeRelease`(
    playing: Ref.BooleanRef,
    audioManager: AudioManager,
    focusHeld: Ref.BooleanRef,
    playbackCallback: Ref.ObjectRef<AudioManager.AudioPlaybackCallback?>,
    player: MediaPlayer,
) {
    // This flag makes release run once, whichever caller comes first. Later calls return here.
    if (!playing.element) return
    playing.element = false
    playbackCallback.element?.let { audioManager.unregisterAudioPlaybackCallback(it) }
    playbackCallback.element = null
    // Focus is abandoned only if it was granted.
    if (focusHeld.element) {
        audioManager.abandonAudioFocus(null)
        focusHeld.element = false
    }
    // A player that has failed cannot be stopped; it is released all the same.
    runCatching { player.stop() }
    player.release()
    Log.i(TAG, "Splash jingle released")
}
