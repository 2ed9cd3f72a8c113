package app.legal

import app.slider.TeamCardItem

/**
 * Data the favorites screen needs to render; the loading ids are null when nothing is loading.
 */
data class UiState(
    val isLoading: Boolean,
    val teams: List<TeamCardItem>,
    val players: List<TeamCardItem>,
    val selectedTab: RosterTab,
    val teamLoadingId: String?,
    val playerLoadingId: String?
)
