/*
 * Wraps favorite teams under the data key and defaults to an empty list.
 */
package app.dto

import json.JsonName

data class FavoriteTeamsResponseDto(
    @JsonName("data") val data: List<FavoriteTeamDto> = emptyList()
)
