package app.watch.ui

import android.app.Activity
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.view.WindowManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the background player's state (PlaybackState.STATE_*) to [activity]'s media [session], the
 * one collector kind ([kind] 3) the app builds: the session is active while there is something to
 * play or pause, and the screen is kept on while it plays.
 */
class SessionCollector(
    private val kind: Int,
    private val activity: Activity,
    private val session: MediaSession,
) : FlowCollector<Int> {
    /**
     * Speed is 1 only while playing, so a paused or stopped state is not shown as advancing.
     */
    override suspend fun emit(value: Int) {
        val speed = if (value == PlaybackState.STATE_PLAYING) 1f else 0f
        session.setPlaybackState(
            PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY_PAUSE or PlaybackState.ACTION_PLAY or PlaybackState.ACTION_PAUSE)
                .setState(value, PlaybackState.PLAYBACK_POSITION_UNKNOWN, speed)
                .build()
        )
        // Only playing or paused keeps the session active. Any other state, buffering included,
        // deactivates it.
        session.isActive = value == PlaybackState.STATE_PLAYING || value == PlaybackState.STATE_PAUSED
        // Keep-screen-on follows playing alone: paused, buffering or stopped lets the screen
        // sleep.
        if (value == PlaybackState.STATE_PLAYING) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
