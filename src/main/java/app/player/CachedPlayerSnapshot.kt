/*
 * Immutable playback snapshot: times in seconds, ad progress in milliseconds, all defaulting to
 * zero.
 */
package app.player

data class CachedPlayerSnapshot(
  val currentTimeSec: Double = 0.0,
  val durationSec: Double = 0.0,
  val isPlayingAd: Boolean = false,
  val adPositionMs: Long = 0L,
  val adDurationMs: Long = 0L
)
