/*
 * Loads the watch-now catalog as a section. The authenticated flag picks the public or signed-in
 * path, and items are mapped with isUpcoming false.
 */
package app.playback

import app.content.PageInfo
import app.dto.CmsComponentDto
import app.section.Section
import app.shared.ServiceContext

class WatchNowSection(
    private val config: CmsComponentDto,
    private val client: ServiceContext,
    private val authenticated: Boolean,
    private val category: String,
    private val index: Int
) {

    suspend fun load(): Section {
        // A null types query falls back to milb_zone. That one value is sent in the request and
        // kept in the page info's zones.
        val zone = config.typesQuery() ?: "milb_zone"

        val endpoint =
            if (authenticated)
                "/api/v3/catalog/watch-now"
            else
                "/api/v3/public/catalog/watch-now"

        val response = client.api.getWatchNowCatalog(
            url = endpoint,
            zone = zone,
            category = category,
            limit = config.limit
        )

        val pagination = if (config.paginate == true) {
            PageInfo(
                cursor = response.meta?.nextCursor,
                hasNext = response.meta?.more ?: false,
                isLoading = false,
                component = config.component,
                zones = zone,
                limit = config.limit
            )
        } else null

        // The section id joins a fixed prefix with index, so two watch-now sections on a page
        // differ only by index.
        return Section(
            id = "milb_watch_now_$index",
            title = config.name,
            component = config.component,
            response.items.map { client.toMediaItem(it, isUpcoming = false) },
            pagination = pagination
        )
    }


}
