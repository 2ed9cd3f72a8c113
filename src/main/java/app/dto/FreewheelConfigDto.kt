/*
 * Groups an enabled flag, a nested channel config and a string-to-string platform_sfids map, all
 * of them defaulting to null.
 */
package app.dto

import json.JsonName

data class FreewheelConfigDto(
    @JsonName("is_enabled") val isEnabled: Boolean? = null,
    @JsonName("channel_config") val channelConfig: FreewheelChannelConfigDto? = null,
    @JsonName("platform_sfids") val platformSfids: Map<String, String>? = null
)
