package app.dto

import com.google.gson.annotations.SerializedName

// ── CMS DTOs ────────────────────────────────────────────────────

data class StrapiRichTextBlockDto(
    @SerializedName("type")     val type:     String?,
    @SerializedName("level")    val level:    Int?,
    @SerializedName("format")   val format:   String?,
    @SerializedName("children") val children: List<StrapiRichTextChildDto>?
)
