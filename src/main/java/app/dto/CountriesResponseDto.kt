/*
 * Envelope for the country list, which stays empty when "data" is absent.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CountriesResponseDto(
    @SerializedName("data") val data: List<CountryItemDto> = emptyList(),
)
