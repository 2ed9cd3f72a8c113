/*
 * Holds one favorite team read from JSON; teamId is a required Int, while the name, logo and code
 * fields are nullable.
 */
package app.dto

import json.JsonName

data class FavoriteTeamDto(
    @JsonName("teamId") var teamId: Int,
    @JsonName("teamName") var teamName: String?,
    @JsonName("teamLogo") var teamLogo: String?,
    @JsonName("teamCode") var teamCode: String?,
    @JsonName("abbreviation") var abbreviation: String?
)
