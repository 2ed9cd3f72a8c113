/*
 * Loads a zone's linear catalog as a section and drops linear items that have already ended. Other
 * broadcast types pass through unfiltered.
 */
package app.playback

import app.content.PageInfo
import app.dto.CmsComponentDto
import app.mapping.ContentMapper
import app.section.Section
import app.shared.ServiceContext

class RecentlyWatchedSection(
    private val index: Int,
    private val zone: String,
    private val client: ServiceContext,
    private val config: CmsComponentDto
) {

    suspend fun load(): Section {
        // One string serves as the request's broadcasts filter and as the zones value stored in
        // the page info.
        val broadcasts = "linear,milb_zone"

        val response = client.api.getLinearCatalog(
            broadcasts = broadcasts,
            zone = zone,
            limit = config.limit
        )

        val now = System.currentTimeMillis()

        val filteredItems = response.items
            .map { ContentMapper.buildMediaItem(it, false) }
            .filter { item ->
                when (item.broadcastType) {
                    "linear" -> (item.endTime ?: Long.MAX_VALUE) > now
                    else -> true
                }
            }

        val pagination = if (config.paginate == true) {
            PageInfo(
                cursor = response.meta?.nextCursor,
                hasNext = response.meta?.more ?: false,
                isLoading = false,
                component = config.component,
                zones = broadcasts,
                limit = config.limit
            )
        } else null

        return Section(
            id = "milb_recently_watched_$index",
            title = config.name,
            component = config.component,
            items = filteredItems,
            pagination = pagination
        )
    }


 

}
