/*
 * Follows every player in ids through the follow repository and then publishes the loaded teams
 * state to owner.events. On success, the group keyed by playerId is marked followed, the updating
 * marker is cleared and one analytics event is sent per entry in players. On any failure other
 * than cancellation, the error is logged and only the updating marker is cleared.
 */
package app.player

import android.util.Log
import app.content.PlayerEntry
import analytics.events.FavoritePlayerAdded
import app.teams.TeamsViewModel
import java.util.ArrayList
import kotlinx.coroutines.CancellationException

internal suspend fun FollowAllPlayersJob(
    owner: TeamsViewModel,
    ids: ArrayList<PlayerEntry>,
    state: TeamsLoaded,
    players: List<PlayerEntry>,
    playerId: String,
) {
    val uiState = owner.events
    try {
        owner.followRepository.followAll(ids)
        // Only the lists under playerId get the followed flag; every other group's list is kept as
        // it is.
        val updated = state.entriesByGroup.mapValues { (key, entries) ->
            if (key == playerId) {
                entries.map { channel -> channel.withFollowed(true) }
            } else entries
        }
        val s = state.copy(entriesByGroup = updated, updatingGroupId = null)
        uiState.value = s
        // The team name falls back to blank when no group has this id.
        val streamName = state.groups.firstOrNull { it.id == playerId }?.name ?: ""
        players.forEach { channel ->
            owner.analyticsTracker.track(
                FavoritePlayerAdded(
                    playerId = channel.id,
                    playerName = channel.name,
                    teamId = playerId,
                    teamName = streamName,
                    leagueLevel = channel.trackingInfo,
                )
            )
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it stops the coroutine instead of being logged as a failure.
        throw e
    } catch (e: Exception) {
        Log.e("PlayerViewModel", "Failed to follow all players", e)
        val s = state.copy(updatingGroupId = null)
        uiState.value = s
    }
}
