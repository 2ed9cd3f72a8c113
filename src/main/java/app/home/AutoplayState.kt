package app.home

import app.playback.Channel

/** The hub's default channel for autoplay: loading, loaded or failed. */
data class AutoplayState(
    val loading: Boolean,
    val ready: Boolean,
    val error: String?,
    val channel: Channel?,
)
