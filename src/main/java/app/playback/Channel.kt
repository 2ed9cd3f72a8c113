package app.playback

import app.dto.ChannelItemDto
import app.dto.PlaybackInfoDto

/**
 * A channel resolved for playback.
 */
data class Channel(
    val id: Long,
    val name: String?,
    val playback: PlaybackInfoDto?
)

/** A blank name falls back to the metadata title. */
fun ChannelItemDto.toChannel() = Channel(id, name?.takeIf { it.isNotBlank() } ?: metadata?.title, playback)
