package app.playback

import app.dto.FreewheelChannelConfigDto
import app.dto.FreewheelConfigDto

/**
 * The first channel with a stream URL, with the stream chosen for this device.
 */
data class PlayableChannel(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val url: String,
    val label: String?,
    val drm: FreewheelChannelConfigDto?
)

/** The channel's ad config, only when it is enabled. */
fun FreewheelConfigDto.toDrmConfig(): FreewheelChannelConfigDto? = channelConfig?.takeIf { isEnabled == true }
