/*
 * Reports a player being removed from favorites, identified by player and team ids and names plus
 * an optional league level.
 */
package analytics.events

data class FavoritePlayerRemoved(
    private val playerId: String,
    private val playerName: String,
    private val teamId: String,
    private val teamName: String,
    private val leagueLevel: String?,
) : TrackEvent {
    override val name = "Favorite Player Removed"
    override val params = buildMap {
        put("player_id", playerId)
        put("player_name", playerName)
        put("team_id", teamId)
        put("team_name", teamName)
        // A null level drops the league_level key, leaving four entries rather than five with a
        // null value.
        leagueLevel?.let { put("league_level", it) }
    }
}
