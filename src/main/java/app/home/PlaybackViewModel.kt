package app.home

import androidx.lifecycle.ViewModel
import app.player.PlayerController

/**
 * The hub's playback view model: background preview and casting. [castController] is the app's
 * player, which the full-screen player plays on.
 */
class PlaybackViewModel(val castController: PlayerController) : ViewModel()
