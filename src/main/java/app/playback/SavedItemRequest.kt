package app.playback

import com.google.gson.annotations.SerializedName

/** Body of the save call. */
data class SavedItemRequest(
    @SerializedName("program_id") val programId: String
)
