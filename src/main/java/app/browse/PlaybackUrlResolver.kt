package app.browse

import app.content.ContentItem

/** The stream URL the player plays for an item. */
object PlaybackUrlResolver {
    /**
     * A replayable, final item with a VOD URL plays that; otherwise the first platform stream with a
     * URL, in PlatformMapper's platform order, then any other stream with a URL; null if none.
     */
    fun resolve(item: ContentItem): String? {
        // The VOD URL wins only for a replayable, final item; a blank URL counts as none.
        item.vodUrl?.takeIf { it.isNotBlank() && item.isReplayable && item.isFinal }?.let { return it }
        val formats = item.playbackInfo?.formats ?: return null
        // For example, if no listed platform has a URL but another format does, that other URL
        // plays.
        return PlatformMapper.platforms.firstNotNullOfOrNull { formats[it]?.url?.takeIf(String::isNotBlank) }
            ?: formats.values.firstNotNullOfOrNull { it?.url?.takeIf(String::isNotBlank) }
    }
}
