package app.dto

import json.JsonName

/**
 * Every field defaults to null, so a game with only some sections present still parses; teams
 * reuse MilbTeamDto and venue reuses Venue.
 */
data class MilbDto(
    @JsonName("game_id") val gameId: Long? = null,
    @JsonName("official_date") val officialDate: String? = null,
    @JsonName("is_enhanced") val isEnhanced: Boolean? = null,
    @JsonName("venue") val venue: Venue? = null,
    @JsonName("home_team") val homeTeam: MilbTeamDto? = null,
    @JsonName("away_team") val awayTeam: MilbTeamDto? = null,
    @JsonName("linescore") val linescore: LinescoreDto? = null
)
