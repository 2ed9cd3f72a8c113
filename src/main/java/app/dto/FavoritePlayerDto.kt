/*
 * Holds one favorite player record read from JSON through the JsonName keys, combining player
 * details with the player's team details.
 */
package app.dto

import json.JsonName

/**
 * Only playerId and playerName are non-null; all other fields are nullable, and every field is
 * var, so it can be reassigned after parsing.
 */
data class FavoritePlayerDto(
    @JsonName("playerId") var playerId: String,
    @JsonName("playerName") var playerName: String,
    @JsonName("playerFullName") var playerFullName: String?,
    @JsonName("image") var image: String?,
    @JsonName("primaryNumber") var primaryNumber: String?,
    @JsonName("primaryPosition") var primaryPosition: String?,
    @JsonName("positionAbbrev") var positionAbbrev: String?,
    @JsonName("teamId") var teamId: Int?,
    @JsonName("teamName") var teamName: String?,
    @JsonName("teamShortName") var teamShortName: String?,
    @JsonName("teamAbbrev") var teamAbbrev: String?
)
