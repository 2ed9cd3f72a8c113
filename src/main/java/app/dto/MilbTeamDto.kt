/*
 * Maps a MiLB team from JSON, with every field nullable and defaulted, so a missing key reads as
 * null. League, level and localized name are nested objects.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * A MiLB team as a game's home or away side.
 */
data class MilbTeamDto(
    @SerializedName("id")           val id: Long? = null,
    @SerializedName("name")         val name: String? = null,
    @SerializedName("short_name")   val shortName: String? = null,
    @SerializedName("abbreviation") val abbreviation: String? = null,
    @SerializedName("code")         val code: String? = null,
    @SerializedName("league")       val league: MilbLeagueDto? = null,
    @SerializedName("level")        val level: MilbLevelDto? = null,
    @SerializedName("localized")    val localized: LocalizedNameDto? = null
)

/**
 * Only holds a name. A missing object and a missing name both read as null.
 */
data class LocalizedNameDto(
    @SerializedName("name") val name: String? = null
)
