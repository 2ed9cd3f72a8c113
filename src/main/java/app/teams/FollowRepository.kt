/*
 * Wraps the team and favourites endpoints of ApiService and keeps the viewer's favourite teams and
 * players in two private flows, exposed read-only. Each change call throws HttpException when the
 * response is not successful. Otherwise it reloads both lists through refresh, so collectors see
 * the server's lists after the change rather than a local edit.
 */
package app.teams

import app.api.ApiService
import app.content.PlayerEntry
import app.dto.FavoritePlayerDto
import app.dto.FavoriteTeamDto
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import retrofit2.HttpException
import retrofit2.Response

/** Body of the follow-players call. */
data class FollowPlayersRequest(@SerializedName("player_ids") val playerIds: List<String>)

/**
 * Teams, their players and the viewer's favourites on the backend. The favourites are kept in
 * [favoriteTeams] and [favoritePlayers], loaded again after each change.
 */
class FollowRepository(private val api: ApiService) {
    private val teams = MutableStateFlow<List<FavoriteTeamDto>>(emptyList())
    private val players = MutableStateFlow<List<FavoritePlayerDto>>(emptyList())
    val favoriteTeams: StateFlow<List<FavoriteTeamDto>> = teams.asStateFlow()
    val favoritePlayers: StateFlow<List<FavoritePlayerDto>> = players.asStateFlow()

    /**
     * Teams load first, then players. If the players call throws, the teams list is already
     * updated and the players list keeps its old value.
     */
    suspend fun refresh() {
        teams.value = api.getFavoriteTeams().data
        players.value = api.getFavoritePlayers().data
    }

    suspend fun teams(): List<FavoriteTeamDto> = api.getTeams().data

    suspend fun players(teamId: String): List<FavoritePlayerDto> = api.getTeamPlayers(teamId).data

    /**
     * Sends every entry's id in a single request; an empty list still makes the call.
     */
    suspend fun followAll(entries: List<PlayerEntry>) {
        api.addFavoritePlayers(FollowPlayersRequest(entries.map { it.id })).orThrow()
        refresh()
    }

    suspend fun unfollow(playerId: String) {
        api.removeFavoritePlayer(playerId).orThrow()
        refresh()
    }

    suspend fun followTeam(teamId: String) {
        api.addFavoriteTeam(teamId).orThrow()
        refresh()
    }

    suspend fun unfollowTeam(teamId: String) {
        api.removeFavoriteTeam(teamId).orThrow()
        refresh()
    }

    /**
     * A failed response throws before refresh runs, so the flows are reloaded only after a
     * successful change.
     */
    private fun Response<Unit>.orThrow() {
        if (!isSuccessful) throw HttpException(this)
    }
}
