/*
 * Reports a team removed from favorites; organization defaults to acme and is always sent.
 */
package analytics.events

data class FavoriteTeamRemoved(
    private val teamId: String,
    private val teamName: String,
    private val organization: String = "acme",
    private val leagueLevel: String? = null
) : TrackEvent {
    override val name = "Favorite Team Removed"
    override val params = buildMap {
        put("team_id", teamId)
        put("team_name", teamName)
        put("organization", organization)
        // When leagueLevel is null, the league_level key is left out of the map entirely.
        leagueLevel?.let { put("league_level", it) }
    }
}
