/*
 * A playback offset in whole seconds plus an optional update time string.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class WatchProgressDto(
    @SerializedName("offsetSeconds") val offsetSeconds: Int,
    @SerializedName("updatedAt") val updatedAt: String?,
)
