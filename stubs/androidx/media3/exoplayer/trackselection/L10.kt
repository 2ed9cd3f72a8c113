// Stand-in for media3's TrackSelector.InvalidationListener under its obfuscated name (media3, not served).
package androidx.media3.exoplayer.trackselection

interface y_2 {
    fun onTrackSelectionsInvalidated()
}
