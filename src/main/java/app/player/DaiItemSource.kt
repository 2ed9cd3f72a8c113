package app.player

import app.content.FreewheelConfig

/** PlatformMapper's choice of DAI stream: a [Dai] stream, or [Empty] when the item has none. */
sealed class DaiItemSource : AdConfig() {
    object Empty : DaiItemSource()

    companion object {
        /**
         * Builds a Dai from the three values, in order, with no checks on them.
         */
        fun Stream(manifest: String, durationSec: Long, autoSkip: FreewheelConfig?): Dai =
            Dai(manifest, durationSec, autoSkip)
    }
}
