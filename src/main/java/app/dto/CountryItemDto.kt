/*
 * One country: a non-null code, with an optional name, dial code and flag.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CountryItemDto(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String?,
    @SerializedName("dial_code") val dialCode: String?,
    @SerializedName("flag") val flag: String?,
)
