package app.legal

import app.content.Section
import app.slider.TeamCardItem

/**
 * The state of the legal reader and of the favorites screen. Defaults mean idle: not loading, no
 * page, no error.
 * For the favorites screen, the data it needs to render; the loading ids are null when nothing is
 * loading.
 */
data class UiState(
    val isLoading: Boolean = false,
    val page: Section? = null,
    val error: String? = null,
    val teams: List<TeamCardItem> = emptyList(),
    val players: List<TeamCardItem> = emptyList(),
    val selectedTab: RosterTab = RosterTab.Teams,
    val teamLoadingId: String? = null,
    val playerLoadingId: String? = null
)
