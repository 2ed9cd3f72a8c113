package app.dto

import com.google.gson.annotations.SerializedName

// ── Channels DTOs ──
data class ChannelItemDto(
    @SerializedName("id")         val id: Long,
    @SerializedName("uuid")       val uuid: Long?,
    @SerializedName("name")       val name: String?,
    @SerializedName("is_active")  val isActive: Boolean?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("chat_id")    val chatId: String?,
    @SerializedName("logo_url")   val logoUrl: String?,
    @SerializedName("logo_bg_hex") val logoBgHex: String?,
    @SerializedName("artwork")    val artwork: Map<String, String>?,
    @SerializedName("metadata")   val metadata: ChannelMetadataDto?,
    @SerializedName("playback")   val playback: PlaybackInfoDto?,
    @SerializedName("extra")      val extra: com.google.gson.JsonElement?
)
