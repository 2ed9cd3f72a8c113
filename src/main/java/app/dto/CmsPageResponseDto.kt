/*
 * Envelope that carries one page under the JSON "data" key.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CmsPageResponseDto(
    @SerializedName("data") val data: CmsPageDataDto,
)
