/*
 * Keeps the teams panel's state in one MutableStateFlow of ListUiState, which load fills from
 * FollowRepository and the actions then change. Loading reads the auth state once, then fetches
 * the favourites, the teams and each team's players in turn. It produces TeamsLoaded when signed
 * in and TeamsPreview when signed out, or an error state on any failure. Follow actions act only
 * on TeamsLoaded: they mark the state as updating or pending, call the repository, record
 * analytics and write back the follow marks. A collector on the repository's favourite players
 * keeps a loaded state's marks in step with changes made elsewhere.
 */
package app.teams

import analytics.AnalyticsTracker
import analytics.events.BoxTeamSelected
import analytics.events.FavoritePlayerAdded
import analytics.events.FavoritePlayerRemoved
import analytics.events.FavoriteTeamAdded
import analytics.events.FavoriteTeamRemoved
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.auth.LoggedIn
import app.content.PlayerEntry
import app.content.TeamGroup
import app.dto.FavoritePlayerDto
import app.player.FollowAllPlayersJob
import app.player.ListUiState
import app.player.TeamsError
import app.player.TeamsLoaded
import app.player.TeamsLoading
import app.player.TeamsPreview
import app.player.TeamsRefreshing
import app.player.TeamsSignedOut
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The teams panel's view model: the teams and their players from the backend, marked with the
 * viewer's follows, and the panel's actions. Following needs a signed-in viewer: signed out, the
 * teams show as a preview behind the sign-in prompt.
 */
class TeamsViewModel(
    val followRepository: FollowRepository,
    private val authRepository: AuthRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    /** The panel's state. */
    val events = MutableStateFlow<ListUiState>(TeamsLoading)

    /**
     * load is launched before the collector. Both run in viewModelScope, so both end when the view
     * model is cleared.
     */
    init {
        load()
        // Follows changed elsewhere (My Favorites) show on the players.
        viewModelScope.launch {
            // favoritePlayers is a StateFlow, so this receives the current list at once and then
            // each refreshed list. Any state other than TeamsLoaded is left as it is.
            followRepository.favoritePlayers.collect { players ->
                val followed = players.map { it.playerId }.toSet()
                val state = events.value as? TeamsLoaded ?: return@collect
                events.value = state.copy(
                    entriesByGroup = state.entriesByGroup.mapValues { (_, list) -> list.map { it.withFollowed(it.id in followed) } },
                )
            }
        }
    }

    /** Handles [action]; sign-in is [openSignIn]'s to open. */
    fun onAction(action: EventsListAction, openSignIn: () -> Unit) {
        when (action) {
            is EventsListAction.FollowAll -> followAll(action.groupId, action.follow)
            is EventsListAction.ToggleFollow -> toggleFollow(action.entry)
            EventsListAction.SignIn -> openSignIn()
            // Shows TeamsRefreshing at once, so the panel leaves its error or signed-out state
            // while load runs.
            EventsListAction.Retry -> {
                events.value = TeamsRefreshing
                load()
            }
            is EventsListAction.SelectGroup -> selectGroup(action.groupId)
        }
    }

    /** Loads the teams and players; signed out, as the preview behind the sign-in prompt. */
    fun load() {
        viewModelScope.launch {
            // first() reads the auth state once, so a sign-in that happens after this point does
            // not change this load's result.
            val signedIn = authRepository.authState.first() is LoggedIn
            events.value = try {
                // Favourites are fetched only for a signed-in viewer; signed out, every entry is
                // marked as not followed.
                if (signedIn) followRepository.refresh()
                val followed = if (signedIn) followRepository.favoritePlayers.value.map { it.playerId }.toSet() else emptySet()
                val teams = followRepository.teams()
                val groups = teams.map { TeamGroup(it.teamId.toString(), it.abbreviation ?: it.teamName.orEmpty()) }
                // Players are fetched one team at a time. A single failing request sends the whole
                // load to the catch below, and no partial result is shown.
                val entriesByGroup = teams.associate { team ->
                    team.teamId.toString() to followRepository.players(team.teamId.toString()).map { it.toEntry(it.playerId in followed) }
                }
                // Signed out, the teams show behind the sign-in prompt.
                if (signedIn) TeamsLoaded(groups, entriesByGroup) else TeamsPreview(groups, entriesByGroup)
            } catch (e: Exception) {
                Log.e("TeamsViewModel", "Failed to load teams", e)
                // Signed in, the error state carries the exception's message; signed out, any
                // failure shows the signed-out state instead.
                if (signedIn) TeamsError(e.message) else TeamsSignedOut
            }
        }
    }

    /**
     * Does nothing unless the panel is TeamsLoaded and the group exists. updatingGroupId marks the
     * team as busy until the result is written.
     */
    private fun followAll(groupId: String, follow: Boolean) {
        val state = events.value as? TeamsLoaded ?: return
        val group = state.groups.firstOrNull { it.id == groupId } ?: return
        val entries = state.entriesByGroup[groupId].orEmpty()
        val updating = state.copy(updatingGroupId = groupId)
        events.value = updating
        viewModelScope.launch {
            if (follow) {
                // If following the team fails, the failure is only logged, and the players are
                // still handled below.
                try {
                    followRepository.followTeam(groupId)
                    analyticsTracker.track(FavoriteTeamAdded(teamId = groupId, teamName = group.name))
                } catch (e: Exception) {
                    Log.e("TeamsViewModel", "Failed to follow team", e)
                }
                // Players who are already followed are left out.
                val unfollowed = entries.filter { !it.isFollowed }
                FollowAllPlayersJob(this@TeamsViewModel, ArrayList(unfollowed), updating, unfollowed, groupId)
            } else {
                try {
                    // Players are unfollowed one by one and the team last. The first failure stops
                    // the rest, and whatever succeeded before it stays done.
                    entries.filter { it.isFollowed }.forEach { entry ->
                        followRepository.unfollow(entry.id)
                        analyticsTracker.track(FavoritePlayerRemoved(entry.id, entry.name, groupId, group.name, entry.trackingInfo))
                    }
                    followRepository.unfollowTeam(groupId)
                    analyticsTracker.track(FavoriteTeamRemoved(teamId = groupId, teamName = group.name))
                } catch (e: Exception) {
                    Log.e("TeamsViewModel", "Failed to unfollow all players", e)
                }
                // The marks are read back from the repository's favourites, which each successful
                // call has refreshed, so after a partial failure the entries show what the server
                // holds. The same write clears updatingGroupId.
                events.value = updating.copy(
                    entriesByGroup = updating.entriesByGroup + (groupId to entries.map { it.withFollowed(it.id in followedIds()) }),
                    updatingGroupId = null,
                )
            }
        }
    }

    private fun toggleFollow(entry: PlayerEntry) {
        val state = events.value as? TeamsLoaded ?: return
        // Finds the entry's group by id in the loaded lists; an entry that is in no group is
        // ignored.
        val groupId = state.entriesByGroup.entries.firstOrNull { (_, list) -> list.any { it.id == entry.id } }?.key ?: return
        val teamName = state.groups.first { it.id == groupId }.name
        // pendingEntryId marks the entry as in progress until the write below clears it.
        events.value = state.copy(pendingEntryId = entry.id)
        viewModelScope.launch {
            // The new value is the opposite of the entry as it was when the action was sent, not
            // as it is in the current state.
            val follow = !entry.isFollowed
            val done = try {
                if (follow) {
                    // Following uses the list call with a single entry.
                    followRepository.followAll(listOf(entry))
                    analyticsTracker.track(FavoritePlayerAdded(entry.id, entry.name, groupId, teamName, entry.trackingInfo))
                } else {
                    followRepository.unfollow(entry.id)
                    analyticsTracker.track(FavoritePlayerRemoved(entry.id, entry.name, groupId, teamName, entry.trackingInfo))
                }
                true
            } catch (e: Exception) {
                Log.e("TeamsViewModel", "Failed to toggle follow", e)
                false
            }
            // The state is read again after the calls, because it may have changed meanwhile. If
            // it is no longer TeamsLoaded, nothing is written.
            val current = events.value as? TeamsLoaded ?: return@launch
            // On failure only the pending mark is cleared. On success the mark is set in every
            // group that lists the entry, so a player listed under two teams turns followed in
            // both.
            events.value = current.copy(
                entriesByGroup = if (!done) current.entriesByGroup else current.entriesByGroup.mapValues { (_, list) ->
                    list.map { if (it.id == entry.id) it.withFollowed(follow) else it }
                },
                pendingEntryId = null,
            )
        }
    }

    /**
     * Does nothing for an unknown id or when not loaded; the highlight and the analytics event
     * happen together.
     */
    private fun selectGroup(groupId: String) {
        val state = events.value as? TeamsLoaded ?: return
        val group = state.groups.firstOrNull { it.id == groupId } ?: return
        events.value = state.copy(highlightedGroupId = groupId)
        analyticsTracker.track(BoxTeamSelected(group.name))
    }

    /**
     * Reads the flow's current value, which reflects the last refresh.
     */
    private fun followedIds(): Set<String> = followRepository.favoritePlayers.value.map { it.playerId }.toSet()

    /**
     * A number that is absent or not an integer string, such as "12A", becomes null.
     */
    private fun FavoritePlayerDto.toEntry(followed: Boolean) = PlayerEntry(
        id = playerId,
        name = playerName,
        isFollowed = followed,
        imageUrl = image,
        number = primaryNumber?.toIntOrNull(),
        subtitleFirst = positionAbbrev,
        subtitleSecond = teamShortName,
    )
}
