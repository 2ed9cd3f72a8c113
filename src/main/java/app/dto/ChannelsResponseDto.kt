/*
 * Wraps the channel list sent under the JSON key "data", defaulting to an empty list.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class ChannelsResponseDto(
    @SerializedName("data") val data: List<ChannelItemDto> = emptyList()
)
