/*
 * Loads the prospects for one category as a section. ProspectMapper maps the items using the
 * context's league, and a page cursor is attached only when the config enables pagination.
 */
package app.playback

import app.dto.CmsComponentDto
import app.mapping.ProspectMapper
import app.content.PageInfo
import app.section.Section
import app.shared.ServiceContext

class ProspectsSection(
    private val index: Int,
    private val category: String,
    private val client: ServiceContext,
    private val config: CmsComponentDto,
    ) {

    suspend fun load(): Section {
        val res = client.api.getProspectsCatalog(category, config.limit, null)

        // Only paginate == true attaches pagination, while null or false leaves it null. A missing
        // meta gives no cursor and hasNext false.
        val pagination = if (config.paginate == true) {
            PageInfo(
                cursor = res.meta?.nextCursor,
                hasNext = res.meta?.more ?: false,
                isLoading = false,
                component = config.component,
                zones = "",
                limit = config.limit
            )
        } else {
            null
        }

        return Section(
            id = "milb_prospects_$index",
            title = config.name,
            component = config.component,
            items = ProspectMapper.toContentItems(res, client.league),
            pagination = pagination
        )
    }

}
