package app.player

import android.util.Log
import app.content.ChannelEntry
import analytics.events.FavoritePlayerAdded
import java.util.ArrayList

internal suspend fun FollowAllPlayersJob(
    owner: PlayerViewModel,
    ids: ArrayList<ChannelEntry>,
    state: ListUiState,
    players: List<ChannelEntry>,
    playerId: String,
) {
    val uiState = owner.events
    try {
        owner.followRepository.followAll(ids)
        // Only the group whose key matches the player id is marked followed; other groups keep
        // their entries.
        val updated = state.sourceTracks.mapValues { (key, entries) ->
            if (key == playerId) {
                entries.map { channel -> channel.withFollowed(true) }
            } else entries
        }
        val s = state.copy(sourceTracks = updated, isLoading = null)
        uiState.value = s
        // An unknown player id gives an empty stream name rather than failing the tracking.
        val streamName = state.groups.firstOrNull { it.id == playerId }?.name ?: ""
        // One tracking event is sent per channel in players, which may differ from ids.
        players.forEach { channel ->
            owner.analyticsTracker.track(
                FavoritePlayerAdded(
                    channelId = channel.id,
                    channelName = channel.name,
                    playerId = playerId,
                    streamName = streamName,
                    callback = channel.trackingInfo,
                )
            )
        }
    } catch (e: Exception) {
        Log.e("PlayerViewModel", "Failed to follow all players", e)
        val s = state.copy(isLoading = null)
        uiState.value = s
    }
}
