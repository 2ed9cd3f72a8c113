/*
 * Resolves what to play next from the channel and zone API endpoints. findChannelByNumber and
 * findFirstPlayableChannel each pick one channel with playback, and report failure in different
 * ways. getNextMilbContent prefers the earliest-starting MiLB zone item other than the current
 * one. If there is none, it falls back to pickFirstChannel. It turns any exception into a
 * ContentResult.Failure.
 */
package app.playback

import android.util.Log
import app.api.ApiService
import app.mapping.buildMediaItem

class ChannelResolver(val api: ApiService) {

    /**
     * Any exception, including the not-found error below, is returned as a failed Result rather
     * than thrown.
     */
    suspend fun findChannelByNumber(number: String): Result<Channel> = runCatching {
        val match = api.fetchChannels(channelNumber = number.trim(), platform = "google_tv")
            .data
            .firstOrNull { it.playback != null }
            ?: error("Channel not found or has no playback: $number")

        match.toChannel()
    }

    /**
     * Returns the first channel in response order that has a usable format, not the best one
     * across channels, and throws when none qualifies.
     */
    suspend fun findFirstPlayableChannel(): PlayableChannel {
        val response = api.fetchChannels()
        val priorityPlatforms = listOf(
            "amazon_firetv",
            "connected_tv",
            "android",
            "google_tv",
            "roku",
            "web",
            "ios",
            "html5",
            "xbox",
            "playstation",
            "chromecast",
            "apple_tv",
            "vizio",
        )

        for (dto in response.data) {
            val formats = dto.playback?.formats ?: continue

            // Known platforms first, in priority order; then any format that has a URL.
            val fmt = priorityPlatforms
                .firstNotNullOfOrNull { key -> formats[key]?.takeIf { !it.url.isNullOrBlank() } }
                ?: formats.values.firstOrNull { !it?.url.isNullOrBlank() }
                ?: continue

            // Blank values count as missing, so name "" with a null title gives "Channel 42" for
            // id 42.
            val displayName = dto.name
                ?.takeIf { it.isNotBlank() }
                ?: dto.metadata?.title
                    ?.takeIf { it.isNotBlank() }
                ?: "Channel ${dto.id}"

            return PlayableChannel(
                id = dto.id,
                title = displayName,
                subtitle = dto.brandName,
                url = fmt.url?.trim().orEmpty(),
                label = fmt.label?.trim()?.takeIf { it.isNotEmpty() },
                drm = dto.playback.freewheel?.toDrmConfig(),
            )
        }

        throw IllegalStateException("No playable channels found (all playback URLs empty).")
    }

    suspend fun getNextMilbContent(item: MediaItem): ContentResult = try {
        val zoneResp = api.fetchZoneItems(1, "milb_zone")
        val milbCandidates = zoneResp.items
            .map { h -> buildMediaItem(h, false) }
            .filter { cand ->
                cand.milbLevel != null &&
                    cand.id != item.id
            }

        // Items without a startTime sort last through Long.MAX_VALUE, and ties keep the earliest
        // item in zone order.
        val next = milbCandidates.minByOrNull { it.startTime ?: Long.MAX_VALUE }

        if (next != null) {
            ContentResult.Found(next)
        } else {
            pickFirstChannel()
        }
    } catch (e: Exception) {
        Log.e("GetNextMilbContent", "Failed to resolve next MiLB content", e)
        ContentResult.Failure(e.message ?: "Failed to find next content")
    }

    /**
     * Reports Failure instead of throwing when no channel has playback, but errors from the fetch
     * itself still reach the caller.
     */
    suspend fun pickFirstChannel(): ContentResult {
        val channelsResponse = api.fetchChannels()
        val channel = channelsResponse.data
            .firstOrNull { it.playback != null }
            ?: return ContentResult.Failure("No playable channels found")
        return ContentResult.ChannelFound(channel.toChannel())
    }
}
