package app.player

import app.content.ContentItem
import app.playback.ContentResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.playback.Channel

/**
 * After an MiLB item ends: finds what plays next (the next MiLB item, else the first channel, by
 * ChannelResolver.getNextMilbContent) and counts down to it; nothing follows when neither is found.
 */
class LoadMilbLevelContinuation(
    private val item: ContentItem,
    private val viewModel: PlayerViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * scope is not used, so the lookup and the countdown run in the caller's context.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Both kinds of result pass true. ChannelFound goes through toContentItem: id 7 becomes
        // "linear_7", and a null name gives an empty title while channelName stays null.
        when (val next = viewModel.channelResolver.getNextMilbContent(item)) {
            is ContentResult.Found -> viewModel.runNextUpCountdown(next.item, true)
            is ContentResult.ChannelFound -> viewModel.runNextUpCountdown(next.channel.toContentItem(), true)
            is ContentResult.Failure -> Unit
        }
    }
}

/** A channel as a live linear card, with ChannelMapper's id scheme. */
private fun Channel.toContentItem() = ContentItem(
    id = "linear_$id",
    title = name.orEmpty(),
    imageUrl = null,
    playbackInfo = playback,
    isLive = true,
    channelName = name,
    isChannel = true,
    broadcastType = "linear",
)
