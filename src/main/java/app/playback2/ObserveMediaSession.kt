/*
 * Passes each background playback state to a SessionCollector for the session while the activity
 * is STARTED. Collection restarts on each start, and the call suspends until the activity is
 * destroyed.
 */
package app.playback2

import android.media.session.MediaSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.watch.ui.SessionCollector
import app.MainActivity

internal suspend fun observeMediaSession(activity: MainActivity, session: MediaSession) {
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.backgroundPlayerController().playbackState
            .collect(SessionCollector(3, activity, session))
    }
}
