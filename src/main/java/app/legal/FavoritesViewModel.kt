package app.legal

import analytics.AnalyticsTracker
import analytics.events.FavoritePlayerRemoved
import analytics.events.FavoriteTeamRemoved
import analytics.events.FavoriteTeamsViewed
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.slider.TeamCardItem
import app.teams.FollowRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * My Favorites: the viewer's favourite teams and prospects as cards, the selected tab, and removing
 * a favourite (the card shows a spinner meanwhile).
 */
class FavoritesViewModel(
    private val followRepository: FollowRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            combine(followRepository.favoriteTeams, followRepository.favoritePlayers) { teams, players ->
                state.update { current ->
                    current.copy(
                        teams = teams.map { TeamCardItem(it.teamId.toString(), it.teamName.orEmpty(), it.abbreviation, it.teamLogo) },
                        players = players.map { player ->
                            val details = listOfNotNull(player.positionAbbrev, player.teamName).joinToString(" · ")
                            TeamCardItem(player.playerId, player.playerName, details, player.image)
                        },
                    )
                }
            }.collect {}
        }
    }

    /** The screen opened: loads the favourites. */
    fun open() {
        analyticsTracker.track(FavoriteTeamsViewed())
        viewModelScope.launch {
            state.update { it.copy(isLoading = true) }
            try {
                followRepository.refresh()
            } catch (e: Exception) {
                Log.e("FavoritesViewModel", "Failed to load favorites", e)
            }
            state.update { it.copy(isLoading = false) }
        }
    }

    fun selectTab(tab: RosterTab) {
        state.update { it.copy(selectedTab = tab) }
    }

    /** Removes the favourite team [teamId]. */
    fun removeTeam(teamId: String) {
        val team = followRepository.favoriteTeams.value.firstOrNull { it.teamId.toString() == teamId } ?: return
        state.update { it.copy(teamLoadingId = teamId) }
        viewModelScope.launch {
            try {
                followRepository.unfollowTeam(teamId)
                analyticsTracker.track(FavoriteTeamRemoved(teamId = teamId, teamName = team.teamName.orEmpty()))
            } catch (e: Exception) {
                Log.e("FavoritesViewModel", "Failed to remove favorite team", e)
            }
            state.update { it.copy(teamLoadingId = null) }
        }
    }

    /** Removes the favourite prospect [playerId]. */
    fun removePlayer(playerId: String) {
        val player = followRepository.favoritePlayers.value.firstOrNull { it.playerId == playerId } ?: return
        state.update { it.copy(playerLoadingId = playerId) }
        viewModelScope.launch {
            try {
                followRepository.unfollow(playerId)
                analyticsTracker.track(
                    FavoritePlayerRemoved(playerId, player.playerName, player.teamId?.toString().orEmpty(), player.teamName.orEmpty(), null),
                )
            } catch (e: Exception) {
                Log.e("FavoritesViewModel", "Failed to remove favorite player", e)
            }
            state.update { it.copy(playerLoadingId = null) }
        }
    }
}
