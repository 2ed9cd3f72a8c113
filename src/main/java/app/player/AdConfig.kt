package app.player

import app.browse.PlatformMapper
import app.content.ContentItem

/**
 * What the player is told about ads and where to start: a DAI stream ([Dai]), a tagged ad config
 * ([TaggedAdConfig]), or a start position ([SecondsBehindLive], [AbsolutePosition]).
 */
abstract class AdConfig {
    companion object {
        /**
         * The programme's ad timeline, start and end in epoch milliseconds, when its ads are served
         * by Freewheel; null otherwise.
         */
        fun adTimeline(item: ContentItem): Pair<Long, Long>? =
            if (item.playbackInfo?.freewheel?.isEnabled == true) programWindowMs(item) else null

        /** True when the stream comes with its ads stitched in by a third party (a DAI manifest). */
        fun usesThirdPartySsai(item: ContentItem): Boolean = PlatformMapper.toNotification(item) is Dai
    }
}

/** An ad config that names its ad server and its tag as "server:tag". */
class TaggedAdConfig(val adTag: String?) : AdConfig()
