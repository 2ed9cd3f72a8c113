package app.section

import app.content.ContentItem
import app.content.PageInfo

/**
 * A hub row: a CMS component's title and its cards, with paging when the component asks for it.
 */
data class Section(
    val id: String,
    val title: String,
    val component: String,
    val items: List<ContentItem>,
    val pagination: PageInfo? = null
)
