/*
 * Groups the playing, buffering and ended flags into one value-compared snapshot.
 */
package app.player

internal data class PlaybackSessionState(
    val isPlaying: Boolean,
    val isBuffering: Boolean,
    val isEnded: Boolean
)
