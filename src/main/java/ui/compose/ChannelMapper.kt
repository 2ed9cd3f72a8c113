package ui.compose

import app.content.ContentItem
import app.dto.ChannelItemDto

/**
 * Ids get a "linear_" prefix, so a channel's id never equals a bare numeric id. The white logo is
 * the "white_logo" artwork entry, or null when absent.
 */
object ChannelMapper {

    /** A channel as a live linear card; a blank name falls back to the metadata title. */
    fun toContentItem(dto: ChannelItemDto): ContentItem = ContentItem(
        id = "linear_${dto.id}",
        uuid = dto.uuid?.toString(),
        title = dto.name?.takeIf { it.isNotBlank() } ?: dto.metadata?.title.orEmpty(),
        subtitle = dto.brandName,
        description = dto.metadata?.description,
        imageUrl = dto.logoUrl,
        playbackInfo = dto.playback,
        isLive = true,
        viewerCountEntityId = dto.id.toInt(),
        channelName = dto.name,
        brandName = dto.brandName,
        channelLogoUrl = dto.logoUrl,
        channelWhiteLogoUrl = dto.artwork?.get("white_logo"),
        isChannel = true,
        broadcastType = "linear",
    )
}
