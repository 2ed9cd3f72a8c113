package app.player

import app.mapping.AutoSkipConfig

/** What PlatformMapper finds for an item's dynamic ad insertion: no DAI stream, or one. */
sealed class DaiItemSource {
    data object Empty : DaiItemSource()

    /** A DAI stream: its [manifest] URL, its length and its auto-skip settings. */
    data class Stream(val manifest: String, val durationSec: Long, val autoSkip: AutoSkipConfig?) : DaiItemSource()
}
