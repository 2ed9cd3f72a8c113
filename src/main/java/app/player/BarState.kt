/*
 * Snapshot of the seek bar: position, length, live-edge marker and program length.
 */
package app.player

data class BarState(
    val current: Double,
    val duration: Double,
    val liveEdgeFraction: Float? = null,
    val isLiveNoEndTime: Boolean = false,
    val programDurationSec: Double? = null
)
