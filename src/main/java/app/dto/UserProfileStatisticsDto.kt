/*
 * Per-user game statistics as whole numbers: games played, correct picks, position, points, and
 * counts of weekly and monthly wins.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UserProfileStatisticsDto(
    @SerializedName("gamesPlayed") val gamesPlayed: Int,
    @SerializedName("correctPicks") val correctPicks: Int,
    @SerializedName("position") val position: Int,
    @SerializedName("points") val points: Int,
    @SerializedName("countWeeklyWinner") val countWeeklyWinner: Int,
    @SerializedName("countMonthlyWinner") val countMonthlyWinner: Int,
)
