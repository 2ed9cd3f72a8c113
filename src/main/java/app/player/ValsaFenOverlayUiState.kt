package app.player

import app.content.ContentItem

data class ValsaFenOverlayUiState(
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
