package app.browse

import app.content.ContentItem

object ContentLabels {
    /**
     * The item's own stream: the URL of the first of PlatformMapper's platforms that has a non-blank
     * one in the item's playback formats; null when none has.
     */
    @JvmStatic
    fun labelOf(item: ContentItem): String? {
        // No playback info or formats means no label.
        val formats = item.playbackInfo?.formats ?: return null
        // The first platform with a non-blank URL wins; formats under other keys are never used
        // here.
        return PlatformMapper.platforms.firstNotNullOfOrNull { formats[it]?.url?.takeIf(String::isNotBlank) }
    }
}
