package watch

import com.google.gson.annotations.SerializedName

/**
 * Watch events posted together to the API.
 */
data class WatchBatch(
    @SerializedName("events") val events: List<WatchEvent>
)

/** One event, e.g. PROGRAM_WATCH_UPDATE with the programme and the offset reached. */
data class WatchEvent(
    @SerializedName("type")           val type: String,
    @SerializedName("program_id")     val programId: String?,
    @SerializedName("offset_seconds") val offsetSeconds: Int?
)
