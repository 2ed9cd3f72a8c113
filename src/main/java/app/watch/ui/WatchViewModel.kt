package app.watch.ui

import analytics.AnalyticsTracker
import analytics.events.FavoriteTeamAdded
import analytics.events.FavoriteTeamRemoved
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.ContentItem
import app.playback.SavedCatalogRepository
import app.teams.FollowRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Whether the viewer follows the two teams of a program: loading, or known. */
sealed class FollowState
object FollowLoading : FollowState()

/** The two teams and whether each is followed; [pendingTeamId] is the team whose toggle runs. */
data class FollowReady(
    val homeTeamId: Long,
    val awayTeamId: Long,
    val followingHome: Boolean,
    val followingAway: Boolean,
    val pendingTeamId: Long? = null,
) : FollowState()

/**
 * The watch panel's state: a program's saved state and its toggle (the saved catalog), and whether
 * its teams are followed and their toggles (the viewer's favourite teams).
 */
class WatchViewModel(
    private val savedCatalog: SavedCatalogRepository,
    private val followRepository: FollowRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    /**
     * Stays FollowLoading until a loadFollows refresh succeeds.
     */
    private val _followState = MutableStateFlow<FollowState>(FollowLoading)
    val followState: StateFlow<FollowState> = _followState.asStateFlow()

    private val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving.asStateFlow()

    /**
     * Short names for the analytics events, keyed by team id and set by loadFollows.
     */
    private var teamNames = emptyMap<Long, String>()

    /** Whether [programId] is saved, as the saved catalog says. */
    fun savedState(programId: String): StateFlow<Boolean> = savedCatalog.savedIds
        .map { programId in it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, programId in savedCatalog.savedIds.value)

    /** Saves or unsaves [programId]; one toggle runs at a time. */
    fun toggleSaved(programId: String) {
        // A tap while a toggle runs is dropped, not queued.
        if (_isSaving.value) return
        _isSaving.value = true
        viewModelScope.launch {
            savedCatalog.toggleSaved(programId)
            _isSaving.value = false
        }
    }

    /** Loads whether [program]'s teams are followed; without both teams it stays loading. */
    fun loadFollows(program: ContentItem) {
        val home = program.homeTeamId ?: return
        val away = program.awayTeamId ?: return
        // A missing short name maps to an empty string, so events carry an empty name rather than
        // null.
        teamNames = mapOf(home to program.homeTeamShortName.orEmpty(), away to program.awayTeamShortName.orEmpty())
        // Reset before the refresh, so the previous program's follows are not shown while it runs.
        _followState.value = FollowLoading
        viewModelScope.launch {
            // Any failure, in the refresh or in reading the teams, leaves the state at
            // FollowLoading.
            val followed = runCatching { followRepository.refresh(); followRepository.favoriteTeams.value.map { it.teamId.toLong() }.toSet() }
                .getOrNull() ?: return@launch
            _followState.value = FollowReady(home, away, home in followed, away in followed)
        }
    }

    /** Follows or unfollows [teamId]; a failed request leaves it as it was. */
    fun toggleFollow(teamId: Long) {
        val ready = _followState.value as? FollowReady ?: return
        // One follow toggle at a time; a second one is dropped while the first is pending.
        if (ready.pendingTeamId != null) return
        // Any id other than the home team's is read as the away team's.
        val following = if (teamId == ready.homeTeamId) ready.followingHome else ready.followingAway
        _followState.value = ready.copy(pendingTeamId = teamId)
        viewModelScope.launch {
            val ok = runCatching { if (following) followRepository.unfollowTeam("$teamId") else followRepository.followTeam("$teamId") }.isSuccess
            // The new state: flipped on success, unchanged on failure. For example, following =
            // true with ok = true gives false (unfollowed), while ok = false keeps true.
            val now = following != ok
            // Built from ready, whose pendingTeamId is null, so this also ends the pending toggle.
            _followState.value = ready.copy(
                followingHome = if (teamId == ready.homeTeamId) now else ready.followingHome,
                followingAway = if (teamId == ready.awayTeamId) now else ready.followingAway,
            )
            // Analytics is tracked only for a request that succeeded.
            if (ok) {
                val name = teamNames[teamId].orEmpty()
                analyticsTracker.track(if (now) FavoriteTeamAdded(teamId.toString(), name) else FavoriteTeamRemoved(teamId.toString(), name))
            }
        }
    }
}
