package app.player

import app.content.ContentItem

/** The player overlay's state under the name the scrub and seek jobs use. */
typealias ValsaFenOverlayUiState = PlayerOverlayUiState

data class PlayerOverlayUiState(
    val title: String,
    val isLoading: Boolean,
    val isPlaying: Boolean,
    val currentTimeSec: Double,
    val durationSec: Double,
    val hasDvrWindow: Boolean,
    val liveEdgeFraction: Float?,
    val content: ContentItem?,
    val isAuthenticated: Boolean,
    val isLiveNoEndTime: Boolean,
    val programDurationSec: Double?,
)
