/*
 * A content page made of an id, a name and its body components in order.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CmsPageDataDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("body") val body: List<CmsComponentDto>,
)
