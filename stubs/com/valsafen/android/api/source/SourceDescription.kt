// Stand-in for the player SDK's source description (player SDK, not served).
package com.valsafen.android.api.source

/**
 * What a player plays: the stream at [src]; a live stream's seekable window is [durationSec] long
 * when it is loaded and grows as time passes, an on-demand stream is [durationSec] long.
 */
data class SourceDescription(val src: String, val isLive: Boolean, val durationSec: Double)
