package app.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of catalog programmes; meta is absent on the last page of an unpaged list.
 */
data class CatalogResponseDto(
    @SerializedName("meta")  val meta: CatalogMetaDto? = null,
    @SerializedName("items") val items: List<MediaRecord> = emptyList()
)

/**
 * Both fields may be null; a null more says nothing about another page.
 */
data class CatalogMetaDto(
    @SerializedName("next_cursor") val nextCursor: String? = null,
    @SerializedName("more")        val more: Boolean? = null
)
