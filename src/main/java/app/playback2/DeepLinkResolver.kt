/*
 * Turns a deep-link reference into a playable content item by asking the API. Any failure,
 * including a channel that is missing, comes back as a failed Result.
 */
package app.playback2

import app.api.ApiService
import app.content.Channel
import app.content.ContentItem
import app.content.ContentRef
import app.content.Program
import app.mapping.buildMediaItem
import ui.compose.ChannelMapper

/** Resolves what a deep link names to the content item the player plays. */
class DeepLinkResolver(private val api: ApiService) {
    suspend fun resolve(ref: ContentRef): Result<ContentItem> = runCatching {
        // The first channel wins whose uuid string equals the reference and that has playback
        // info.
        when (ref) {
            is Channel -> api.fetchChannels().data
                .firstOrNull { it.uuid?.toString() == ref.channelUuid && it.playback != null }
                ?.let(ChannelMapper::toContentItem)
                ?: error("Channel not found or has no playback: ${ref.channelUuid}")
            is Program -> buildMediaItem(api.getProgram(ref.programId), false)
        }
    }
}
