/*
 * Reports a box team choice, sending its name under the team_name key.
 */
package analytics.events

data class BoxTeamSelected(
    private val teamName: String,
) : TrackEvent {
    override val name = "Box Team Selected"
    override val params = mapOf("team_name" to teamName)
}
