/*
 * Fetches the channel list for a zone, capped at the configured limit, and builds a section with
 * no pagination.
 */
package app.playback

import app.dto.CmsComponentDto
import app.section.Section
import app.shared.ServiceContext
import ui.compose.ChannelMapper

class ChannelsSection(
    private val client: ServiceContext,
    private val config: CmsComponentDto,
    private val zone: String,
    private val index: Int
)
 {

    suspend fun load(): Section {

        val response = client.api.getChannelList(
            limit = config.limit,
            zone = zone
        )

        return Section(
            id = "milb_channels_$index",
            title = config.name,
            component = config.component,
            items = response.data.mapNotNull {
                // Channels with null playback are dropped, so the section can hold fewer items
                // than the limit.
                if (it.playback != null) ChannelMapper.toContentItem(it) else null
            }
        )
    }
}
