/*
 * Optional channel title and description, each left null when missing from the JSON.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class ChannelMetadataDto(
    @SerializedName("title")       val title: String? = null,
    @SerializedName("description") val description: String? = null
)
