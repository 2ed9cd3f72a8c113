/*
 * One inline node of Strapi rich text and the child type of StrapiRichTextBlockDto: text with
 * optional bold, italic, underline and strikethrough flags, or a url. The children field holds the
 * same type, so nodes can nest to any depth.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class StrapiRichTextChildDto(
    @SerializedName("type")          val type:          String?,
    @SerializedName("text")          val text:          String?,
    @SerializedName("bold")          val bold:          Boolean?,
    @SerializedName("italic")        val italic:        Boolean?,
    @SerializedName("underline")     val underline:     Boolean?,
    @SerializedName("strikethrough") val strikethrough: Boolean?,
    @SerializedName("url")           val url:           String?,
    @SerializedName("children")      val children:      List<StrapiRichTextChildDto>?
)
