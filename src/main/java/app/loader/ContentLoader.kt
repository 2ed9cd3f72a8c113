package app.loader

import app.content.ContentItem
import app.playback.ChannelResolver
import app.playback.ContentResult

/** Finds what plays after an item: the next MiLB item, else the first channel with playback. */
class ContentLoader(private val resolver: ChannelResolver) {
    /** What plays after [item]; with no item, the first channel with playback. */
    suspend fun load(item: ContentItem?): ContentResult =
        if (item != null) resolver.getNextMilbContent(item) else resolver.pickFirstChannel()
}
