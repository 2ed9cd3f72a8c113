package app.repository

import app.api.ApiService
import app.content.RankInfo
import app.data.LoadedProspect
import app.data.ProspectSection
import app.mapping.ContentMapper

/**
 * One prospects row from the backend: the games of the players in [category], under the CMS [key]
 * and [title]. A ranked row ([ranked]) turns each game into its prospect's card (name, rank, team);
 * otherwise the games are plain cards.
 */
class SectionRepository(
    private val api: ApiService,
    private val category: String,
    private val key: String,
    private val title: String,
    private val ranked: Boolean,
) {
    suspend fun load(): ProspectSection {
        val records = api.getProspectsCatalog(category, null, null).items
        // The id comes from the category, for example category "mlb" gives "prospects_mlb".
        val id = "prospects_$category"
        if (!ranked) {
            // Unranked rows mark every card both prospect and rehab.
            val items = records.map { ContentMapper.buildMediaItem(it, false).copy(isProspect = true, isRehab = true) }
            return ProspectSection(id, title, key, emptyList(), items, null)
        }
        val prospects = records.mapNotNull { record ->
            val prospect = record.prospect ?: return@mapNotNull null
            val card = ContentMapper.buildMediaItem(record, false).copy(
                title = prospect.name,
                subtitle = record.title,
                overallRank = prospect.rank,
                positionRankLabel = prospect.position,
                isProspect = true,
            )
            LoadedProspect(card, prospect.teamName, prospect.parentOrgName)
        }
        // items mirrors prospects one to one, in the same order.
        return ProspectSection(id, title, key, prospects, prospects.map { it.content }, RankInfo(isHighlighted = false))
    }
}
