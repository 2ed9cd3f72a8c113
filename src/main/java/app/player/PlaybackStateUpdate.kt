package app.player

import androidx.compose.runtime.MutableState

/** Applies each playback state the controller publishes to [state]: true while playing. */
internal class PlaybackStateUpdate(private val state: MutableState<Boolean>) : suspend (PlaybackSessionState) -> Unit {
    /**
     * Each published state overwrites state; nothing else from the session is kept.
     */
    override suspend fun invoke(session: PlaybackSessionState) {
        state.value = session.isPlaying
    }
}
