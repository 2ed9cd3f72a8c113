package app.dto

import com.google.gson.annotations.SerializedName

/**
 * A CMS rich-text document; its blocks use the Strapi rich-text shapes.
 */
data class Document(
    @SerializedName("block_list") val blockList: BlockListDto? = null
)

/**
 * Every field may be absent; missing children stay null, not an empty list.
 */
data class BlockListDto(
    @SerializedName("id")       val id: String? = null,
    @SerializedName("level")    val level: Int? = null,
    @SerializedName("children") val children: List<StrapiRichTextBlockDto>? = null
)
