package app.data

import app.content.ContentItem
import app.content.RankInfo

/**
 * A loaded prospects row under its CMS [key]: the [prospects] with their teams, or plain [items]
 * (rehab assignments), and the row's rank highlight.
 */
data class ProspectSection(
    val id: String,
    val title: String,
    val key: String,
    val prospects: List<LoadedProspect>,
    val items: List<ContentItem>,
    val rankInfo: RankInfo?,
)

/** A prospect's card, with the prospect's team and that team's parent organisation. */
data class LoadedProspect(val content: ContentItem, val teamName: String?, val parentOrgName: String?)
