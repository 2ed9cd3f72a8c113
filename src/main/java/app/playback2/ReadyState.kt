/*
 * The success LoadState, holding the item that navigateToPlayer routes to.
 */
package app.playback2

import app.content.ContentItem

data class ReadyState(val item: ContentItem) : LoadState {
    override fun toString() = "Ready(item=$item)"
}
