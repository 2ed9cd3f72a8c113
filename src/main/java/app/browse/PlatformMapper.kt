/*
 * Chooses the stream for a content item, or DaiItemSource.Empty when there is none. An item with a
 * non-blank VOD URL that is both replayable and final is skipped. Otherwise the first non-blank
 * manifest found in platform order wins, falling back to the playback info's manifest. The item's
 * timestamps set the stream duration.
 */
package app.browse

import app.content.ContentItem
import app.mapping.toAutoSkipConfig
import app.player.DaiItemSource

/**
 * Platform preference order for DAI manifest selection:
 * amazon_firetv → connected_tv → android → google_tv → the playback info's default manifest
 */
object PlatformMapper {
    val platforms = listOf("amazon_firetv", "connected_tv", "android", "google_tv")

    fun toNotification(item: ContentItem): DaiItemSource {
        item.vodUrl?.takeIf { it.isNotBlank() && item.isReplayable && item.isFinal }?.let {
            return DaiItemSource.Empty
        }

        val dto = item.playbackInfo
        val dai = dto?.platformManifests

        val manifest = platforms.firstNotNullOfOrNull { key ->
            dai?.get(key)?.manifestUrl?.takeIf(String::isNotBlank)
        } ?: dto?.manifestUrl?.takeIf(String::isNotBlank)

        if (manifest.isNullOrBlank()) return DaiItemSource.Empty

        val startTs = item.startTime
        val endTs = item.endTime
        // The timestamps are divided by 1000, so start 0 and end 5,400,000 give 5400 s. An end
        // earlier than the start gives 0, and a missing timestamp gives 3600.
        val durationSec = if (startTs != null && endTs != null) ((endTs - startTs) / 1000).coerceAtLeast(0L) else 3600L

        // This is null when there is no playback info or no autoSkip value.
        val autoSkip = dto?.autoSkip?.toAutoSkipConfig()

        // Both halves around the first ':' are split off, but neither is used.
        if (manifest.isNotBlank()) {
            val colon = manifest.indexOf(':')
            if (colon >= 0) manifest.substring(0, colon)
            if (colon >= 0 && colon < manifest.length - 1) manifest.substring(colon + 1)
        }

        return DaiItemSource.Stream(manifest, durationSec, autoSkip)
    }
}
