/*
 * Reports a team added to favorites; organization defaults to acme and is always sent.
 */
package analytics.events

data class FavoriteTeamAdded(
    private val teamId: String,
    private val teamName: String,
    private val organization: String = "acme",
    private val leagueLevel: String? = null
) : TrackEvent {
    override val name = "Favorite Team Added"
    override val params = buildMap {
        put("team_id", teamId)
        put("team_name", teamName)
        put("organization", organization)
        // Without a league level the map holds only team_id, team_name and organization.
        leagueLevel?.let { put("league_level", it) }
    }
}
