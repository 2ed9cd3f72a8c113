/*
 * Ready state carrying a content item. Equality and hash depend only on that item, so two
 * instances holding equal items are equal, and toString prints Ready(item=…).
 */
package app.player

import app.content.ContentItem

class ReadyState(val item: ContentItem) : AdConfig() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadyState) return false
        if (item != other.item) return false
        return true
    }

    override fun hashCode(): Int = item.hashCode()

    override fun toString(): String {
        return "Ready(" +
                "item=$item" +
                ")"
    }
}
