/*
 * Envelope for the event list, which stays empty when "events" is absent.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class EpgEventsResponseDto(
    @SerializedName("events") val events: List<EpgEventDto> = emptyList(),
)
