/*
 * Maps a division's numeric id, name and abbreviation from JSON, each nullable with a null
 * default.
 */
package app.dto

import json.JsonName

data class MilbDivisionDto(
    @JsonName("id") val id: Long? = null,
    @JsonName("name") val name: String? = null,
    @JsonName("abbreviation") val abbreviation: String? = null
)
