package app.home

import app.dto.ChannelItemDto

/** The hub's background autoplay: the default channel once loaded, or the error that stopped it. */
data class AutoplayState(
    val loading: Boolean,
    val ready: Boolean,
    val error: String?,
    val channel: ChannelItemDto?,
)
