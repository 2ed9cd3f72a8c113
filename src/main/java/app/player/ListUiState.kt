package app.player

import app.content.ChannelEntry
import app.content.ChannelGroup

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
    val groups: List<ChannelGroup>,
    val entriesByGroup: Map<String, List<ChannelEntry>>,
    val highlightedGroupId: String? = null,
    val updatingGroupId: String? = null,
    val pendingEntryId: String? = null,
) : ListUiState

/** Teams and players shown behind the sign-in prompt. */
data class TeamsPreview(
    val groups: List<ChannelGroup>,
    val entriesByGroup: Map<String, List<ChannelEntry>>,
) : ListUiState

/** Nobody is signed in: only the sign-in prompt shows. */
data object TeamsSignedOut : ListUiState

/** The teams could not be loaded. */
data class TeamsError(val message: String?) : ListUiState
