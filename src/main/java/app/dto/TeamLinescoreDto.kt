/*
 * Per-team line score of runs, hits and errors, plus a nested win-loss record. Any of these fields
 * may be null.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class TeamLinescoreDto(
    @SerializedName("runs")   val runs: Int? = null,
    @SerializedName("hits")   val hits: Int? = null,
    @SerializedName("errors") val errors: Int? = null,
    @SerializedName("record") val record: TeamRecordDto? = null
)
