package app.playback

import app.content.ContentItem

/**
 * What to play next: a programme, a channel, or why there is none.
 */
sealed class ContentResult {
    data class Found(val item: ContentItem) : ContentResult()
    /**
     * A channel is its own case because it is a Channel, not a ContentItem.
     */
    data class ChannelFound(val channel: Channel) : ContentResult()
    data class Failure(val message: String) : ContentResult()
}

/** The content card under the name the playback code gives it. */
typealias MediaItem = ContentItem
