/*
 * Unlike the division and league ids, a level's id is a String; both id and name default to null.
 */
package app.dto

import json.JsonName

data class MilbLevelDto(
    @JsonName("id") val id: String? = null,
    @JsonName("name") val name: String? = null
)
