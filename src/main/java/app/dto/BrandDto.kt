/*
 * Gson-read brand record; every field is nullable and stays null when its JSON key is absent.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class BrandDto(
    @SerializedName("id")      val id: Long? = null,
    @SerializedName("name")    val name: String? = null,
    @SerializedName("acronym") val acronym: String? = null,
    @SerializedName("source")  val source: String? = null
)
