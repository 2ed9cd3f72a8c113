/*
 * Builds the for-you section from one catalog request for the zone and limit. Each item is mapped
 * to a media item, and a page cursor is added only when the config asks for pagination.
 */
package app.playback

import app.content.PageInfo
import app.dto.CmsComponentDto
import app.mapping.ContentMapper
import app.section.Section
import app.shared.ServiceContext

class ForYouSection(
    private val teamId: Int,
    private val zone: String,
    private val client: ServiceContext,
    private val config: CmsComponentDto
) {

    suspend fun load(): Section {
        val res = client.api.getForYouCatalog(zone, config.limit)

        // A null paginate counts as off. A missing meta gives a null cursor and hasNext false.
        val pagination = if (config.paginate == true) {
            PageInfo(
                cursor = res.meta?.nextCursor,
                hasNext = res.meta?.more ?: false,
                isLoading = false,
                component = "cms.for-you",
                zones = "",
                limit = config.limit
            )
        } else null

        return Section(
            id = "milb_for_you_$teamId",
            title = config.name,
            component = config.component,
            items = res.items.map { ContentMapper.buildMediaItem(it, false) },
            pagination = pagination
        )
    }

}
