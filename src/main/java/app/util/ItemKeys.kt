package app.util

import app.content.ContentItem

/** Picks the lazy-list key of a row item: its id. [kind] names the item's kind of list. */
class ItemKeys(private val kind: Int) : (Any?) -> Any {
    /**
     * The id alone is the key, so ids must be unique within one lazy list.
     */
    override fun invoke(item: Any?): Any = (item as ContentItem).id
}
