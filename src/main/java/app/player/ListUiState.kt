package app.player

import app.content.PlayerEntry
import app.content.TeamGroup

/** What the teams panel shows. */
sealed interface ListUiState

/** The first load runs. */
data object TeamsLoading : ListUiState

/** A load after an error runs. */
data object TeamsRefreshing : ListUiState

/**
 * The teams ([groups]) and their players; [highlightedGroupId] is the chosen team,
 * [updatingGroupId] the team whose follow-all runs, [pendingEntryId] the player whose follow runs.
 */
data class TeamsLoaded(
    val groups: List<TeamGroup>,
    val entriesByGroup: Map<String, List<PlayerEntry>>,
    val highlightedGroupId: String? = null,
    val updatingGroupId: String? = null,
    val pendingEntryId: String? = null,
) : ListUiState

/** Teams and players shown behind the sign-in prompt. */
data class TeamsPreview(
    val groups: List<TeamGroup>,
    val entriesByGroup: Map<String, List<PlayerEntry>>,
) : ListUiState

/** Nobody is signed in: only the sign-in prompt shows. */
data object TeamsSignedOut : ListUiState

/** The teams could not be loaded. */
data class TeamsError(val message: String?) : ListUiState
