package app.home

import androidx.lifecycle.ViewModel

/** The hub's playback view model: background preview and casting. */
class PlaybackViewModel : ViewModel()
