/*
 * Reports a crowd chat being viewed for one game, carrying both teams' ids and names, the chat
 * channel and the display mode.
 */
package analytics.events

data class CrowdChatViewed(
    private val gameId: String,
    private val homeTeamId: String,
    private val homeTeamName: String,
    private val awayTeamName: String,
    private val awayTeamId: String,
    private val pubnubChannelId: String = "",
    private val crowdChatMode: String = "fullscreen",
    private val organization: String = "acme",
) : TrackEvent {
    override val name = "Crowd Chat Viewed"
    /**
     * All eight keys are always present; left at their defaults, the event sends an empty channel
     * id, fullscreen mode and the acme organization.
     */
    override val params = mapOf(
        "game_id" to gameId,
        "home_team_id" to homeTeamId,
        "home_team_name" to homeTeamName,
        "away_team_name" to awayTeamName,
        "away_team_id" to awayTeamId,
        "pubnub_channel_id" to pubnubChannelId,
        "crowd_chat_mode" to crowdChatMode,
        "organization" to organization
    )
}
