/*
 * One programme-guide event, with its time window as since and till, its channel, a live flag and
 * two other boolean flags.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * JSON keys are mostly snake_case, but channelUuid is read from a camelCase key. The since and
 * till values stay as unparsed strings.
 */
data class EpgEventDto(
    @SerializedName("id") val id: Long,
    @SerializedName("traffic_event_id") val trafficEventId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("since") val since: String?,
    @SerializedName("till") val till: String?,
    @SerializedName("channelUuid") val channelUuid: Long?,
    @SerializedName("is_live") val isLive: Boolean,
    @SerializedName("is_milb") val isMilb: Boolean,
    @SerializedName("is_multicam") val isMulticam: Boolean,
    @SerializedName("event_id") val eventId: String?,
)
