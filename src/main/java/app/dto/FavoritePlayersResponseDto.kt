/*
 * Wraps favorite players under the data key and defaults to an empty list.
 */
package app.dto

import json.JsonName

data class FavoritePlayersResponseDto(
    @JsonName("data") val data: List<FavoritePlayerDto> = emptyList()
)
