package app.mapping

import app.content.ContentItem
import app.dto.CatalogResponseDto

object ProspectMapper {

    /** Games of prospects as prospect cards; an item without a league tag gets [league]. */
    fun toContentItems(res: CatalogResponseDto, league: String): List<ContentItem> =
        res.items.map { ContentMapper.buildMediaItem(it, false) }
            .map { it.copy(isProspect = true, leagueTag = it.leagueTag ?: league) }
}
