/*
 * Loads the default channel and writes the loading, success or error state into the shared
 * uiState. Each write is a compareAndSet retry loop, so a concurrent change to another field is
 * not overwritten.
 */
package app.home

import app.content.ContentItem

internal suspend fun channelLoader(context: HubViewModel) {
    val uiState = context.uiState
    while (true) {
        val value = uiState.value
        val autoplay = value.autoplay
        // Marks the load as in progress and clears the earlier error, while the previous ready
        // flag and channel are kept.
        if (uiState.compareAndSet(value, value.copy(autoplay = autoplay.copy(loading = true, error = null)))) break
    }
    val result = context.channelRepository.loadDefaultChannel()
    val error = result.exceptionOrNull()
    if (error == null) {
        val channel = result.getOrThrow()
        val item = ContentItem(
            id = channel.id.toString(),
            title = channel.name.orEmpty(),
            imageUrl = null,
            playbackInfo = channel.playback,
            isLive = true,
            isChannel = true,
        )
        while (true) {
            val value = uiState.value
            val continueWatching = value.continueWatching
            // An existing continueWatching value is kept. The channel's item fills it only when it
            // was null.
            if (uiState.compareAndSet(value, value.copy(autoplay = AutoplayState(loading = false, ready = true, error = null, channel = channel), continueWatching = continueWatching ?: item))) break
        }
    } else {
        // An exception with a null message falls back to this fixed text.
        val message = error.message ?: "Failed to load default channel"
        while (true) {
            val value = uiState.value
            val updated = value.copy(autoplay = AutoplayState(loading = false, error = message, ready = false, channel = null))
            if (uiState.compareAndSet(value, updated)) break
        }
    }
}
