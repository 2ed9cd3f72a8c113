/*
 * Describes the current inning and inning state, plus a TeamLinescoreDto for each of the home and
 * away sides; every field defaults to null.
 */
package app.dto

import json.JsonName

data class LinescoreDto(
    @JsonName("current_inning") val currentInning: Int? = null,
    @JsonName("inning_state") val inningState: String? = null,
    @JsonName("home") val home: TeamLinescoreDto? = null,
    @JsonName("away") val away: TeamLinescoreDto? = null
)
