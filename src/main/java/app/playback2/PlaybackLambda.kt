package app.playback2

import app.home.HubViewModel

/** A callback of the hub's background preview, chosen by [kind]. */
class PlaybackLambda(private val context: HubViewModel, private val kind: Int) : () -> Unit {
    /** Kind 6: the preview failed, so the next rest on the hub may start one again. */
    override fun invoke() {
        // Only the in-flight flag changes; the rest of the hub's state is untouched.
        context.inFlight = false
    }
}
