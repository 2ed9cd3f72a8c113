/*
 * Win and loss counts for a team, each null when not provided.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class TeamRecordDto(
    @SerializedName("wins")   val wins: Int? = null,
    @SerializedName("losses") val losses: Int? = null
)
