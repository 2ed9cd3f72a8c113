/*
 * Reports a player being added to favorites, identified by player and team ids and names plus an
 * optional league level.
 */
package analytics.events

data class FavoritePlayerAdded(
    private val playerId: String,
    private val playerName: String,
    private val teamId: String,
    private val teamName: String,
    private val leagueLevel: String?,
) : TrackEvent {
    override val name = "Favorite Player Added"
    override val params = buildMap {
        put("player_id", playerId)
        put("player_name", playerName)
        put("team_id", teamId)
        put("team_name", teamName)
        // league_level is added only when known, so a null level leaves the key out instead of
        // sending a null value.
        leagueLevel?.let { put("league_level", it) }
    }
}
