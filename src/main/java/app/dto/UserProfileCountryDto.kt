/*
 * Country entry of a user profile with name, code, flag and dial code. The dial code is read from
 * the camelCase key "dialCode".
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UserProfileCountryDto(
    @SerializedName("name")     val name: String? = null,
    @SerializedName("code")     val code: String? = null,
    @SerializedName("flag")     val flag: String? = null,
    @SerializedName("dialCode") val dialCode: String? = null
)
