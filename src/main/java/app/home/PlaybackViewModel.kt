package app.home

import android.media.session.PlaybackState
import androidx.lifecycle.ViewModel
import app.browse.BrowseRepository
import app.playback.DebugSettings
import app.player.BackgroundPlayerController
import app.player.ContentRepository
import app.player.PlayerController
import kotlinx.coroutines.flow.first
import logging.EventLogger
import preferences.AppPreferences

/**
 * The hub's playback view model: the background preview's player, and casting for the player
 * screen. [castController] is the same app player, which the full-screen player plays on.
 */
class PlaybackViewModel(
    val backgroundPlayer: BackgroundPlayerController,
    private val contentRepository: ContentRepository,
    private val browseRepository: BrowseRepository,
    private val appPreferences: AppPreferences,
    private val debugSettings: DebugSettings,
    private val eventLogger: EventLogger,
) : ViewModel() {
    /**
     * One object, so casting and the preview share the same player and its state.
     */
    val castController: PlayerController = backgroundPlayer

    /**
     * Plays the preview again when the hub is back on show, once it has started, unless the user
     * paused it with the play/pause key.
     */
    suspend fun resume() {
        // Suspends until the first state other than STATE_NONE, so play is not called before the
        // preview has started; if it never starts, this never returns.
        backgroundPlayer.playbackState.first { it != PlaybackState.STATE_NONE }
        // With no player yet, nothing plays.
        if (!backgroundPlayer.pausedByUser) backgroundPlayer.player?.play()
    }

    companion object {
        /** [resume] of [viewModel], static as the compiled continuation (ScopeContinuation) calls it. */
        @JvmStatic suspend fun resume(viewModel: PlaybackViewModel) = viewModel.resume()
    }
}
