package app.dto

import com.google.gson.annotations.SerializedName

/**
 * A catalog programme (game, linear airing or replay). Only slug is non-null; times are
 * ISO-8601 strings.
 */
data class MediaRecord(
    @SerializedName("slug")           val slug: String,
    @SerializedName("title")          val title: String? = null,
    @SerializedName("subtitle")       val subtitle: String? = null,
    @SerializedName("description")    val description: String? = null,
    @SerializedName("status")         val status: String? = null,
    @SerializedName("broadcast_type") val broadcastType: String? = null,
    @SerializedName("is_live")        val isLive: Boolean? = null,
    @SerializedName("is_airing")      val isAiring: Boolean? = null,
    @SerializedName("is_pinned")      val isPinned: Boolean? = null,
    @SerializedName("is_prospect")    val isProspect: Boolean? = null,
    @SerializedName("start_time")     val startTime: String? = null,
    @SerializedName("end_time")       val endTime: String? = null,
    @SerializedName("url")            val url: String? = null,
    @SerializedName("brand")          val brand: BrandDto? = null,
    @SerializedName("brand_name")     val brandName: String? = null,
    @SerializedName("channel")        val channel: ChannelItemDto? = null,
    @SerializedName("counts")         val counts: CountsDto? = null,
    @SerializedName("format")         val format: PlaybackInfoDto? = null,
    @SerializedName("milb")           val milb: MilbDto? = null,
    @SerializedName("watch_progress") val watchProgress: WatchProgressDto? = null,
    /** The catalog's prospect in this game, on the prospects catalog. */
    @SerializedName("prospect")       val prospect: ProspectDto? = null
)

/** A ranked prospect: name, position, rank, and team (its short name) with its parent organisation. */
data class ProspectDto(
    @SerializedName("id")         val id: Long,
    @SerializedName("name")       val name: String,
    @SerializedName("position")   val position: String? = null,
    @SerializedName("rank")       val rank: Int? = null,
    @SerializedName("team_name")  val teamName: String? = null,
    @SerializedName("parent_org") val parentOrgName: String? = null
)

/** Engagement counts; views arrive as a display string or a number. */
data class CountsDto(
    @SerializedName("likes")    val likes: Int? = null,
    @SerializedName("views")    val views: String? = null,
    @SerializedName("comments") val comments: Int? = null,
    @SerializedName("clips")    val clips: Int? = null
)
