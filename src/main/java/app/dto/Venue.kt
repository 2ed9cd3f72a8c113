package app.dto

import com.google.gson.annotations.SerializedName

/**
 * A game's ballpark.
 */
data class Venue(
    @SerializedName("id")   val id: Long? = null,
    @SerializedName("name") val name: String? = null
)
