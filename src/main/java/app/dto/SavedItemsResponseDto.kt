/*
 * Maps the saved-items reply. A missing items list defaults to empty.
 */
package app.dto

import com.google.gson.annotations.SerializedName

/**
 * The signed-in viewer's saved programmes.
 */
data class SavedItemsResponseDto(
    @SerializedName("items") val items: List<SavedItemDto> = emptyList()
)

data class SavedItemDto(
    @SerializedName("id") val id: String
)
