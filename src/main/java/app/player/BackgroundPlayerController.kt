package app.player

import android.media.session.PlaybackState
import android.util.Log
import app.content.ContentItem
import com.valsafen.android.api.event.player.PlayerEventTypes
import com.valsafen.android.api.player.Player
import com.valsafen.android.api.player.ValsaFenPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's background player: the hub's preview plays on it, behind the hub. Its state follows the
 * player's events; [playbackState] holds the media session's state (PlaybackState.STATE_*).
 */
class BackgroundPlayerController {
    /** The player, from the first [play] on. */
    var player: Player? = null
        private set

    var isPlaying = false
        private set

    /** Whether the item playing is live. */
    var isLive = false
        private set

    /** Set when the user paused with the play/pause key, cleared when they play again. */
    var pausedByUser = false

    private val _playbackState = MutableStateFlow(PlaybackState.STATE_NONE)
    val playbackState: StateFlow<Int> = _playbackState.asStateFlow()

    /** Called when the preview fails to play. */
    private var onError: (() -> Unit)? = null

    /** The stream's length in seconds. */
    fun getDuration(): Double = player?.duration ?: 0.0

    /** The playing position in seconds. */
    fun getCurrentPosition(): Double = player?.currentTime ?: 0.0

    /**
     * Plays [item]: its DAI stream when [source] is one, else its own stream [url]. [onError] is
     * called if it fails.
     */
    fun play(url: String, source: DaiItemSource, item: ContentItem, onError: () -> Unit) {
        val player = player ?: ValsaFenPlayer().also { listen(it) }
        this.player = player
        this.onError = onError
        isLive = item.isLive
        pausedByUser = false
        player.source = (source as? DaiItemSource.Stream)?.manifest ?: url
        Log.i(TAG, "play(): ${item.title} source=${player.source}")
        player.play()
    }

    /** The remote's play/pause key: pauses a playing preview, plays a paused one. */
    fun togglePlayPause() {
        val player = player
        if (player != null) {
            if (isPlaying) {
                // pausedByUser is set before the call, so it records the request even if pause
                // throws. Player errors are logged, not rethrown.
                pausedByUser = true
                runCatching { player.pause() }.exceptionOrNull()?.let {
                    Log.e(TAG, "togglePlayPause(): pause error", it)
                }
            } else {
                pausedByUser = false
                runCatching { player.play() }.exceptionOrNull()?.let {
                    Log.e(TAG, "togglePlayPause(): play error", it)
                }
            }
        }
    }

    private fun listen(player: Player) {
        player.addEventListener(PlayerEventTypes.SOURCECHANGE) {
            Log.i(TAG, "event: SOURCECHANGE ${player.source}")
        }
        player.addEventListener(PlayerEventTypes.PLAYING) {
            isPlaying = true
            _playbackState.value = PlaybackState.STATE_PLAYING
            Log.i(TAG, "event: PLAYING at ${it.currentTime}s")
        }
        player.addEventListener(PlayerEventTypes.PAUSE) {
            isPlaying = false
            _playbackState.value = PlaybackState.STATE_PAUSED
            Log.i(TAG, "event: PAUSE at ${it.currentTime}s")
        }
        player.addEventListener(PlayerEventTypes.ERROR) {
            isPlaying = false
            _playbackState.value = PlaybackState.STATE_ERROR
            Log.e(TAG, "event: ERROR source=${player.source}")
            onError?.invoke()
        }
    }

    private companion object {
        const val TAG = "BgValsaFen"
    }
}
