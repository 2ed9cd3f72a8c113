// Stand-in for media3's HLS playlist bundle (media3, not served): loads its playlist, now or when asked.
package playlist

import android.net.Uri

class PlaylistBundle(@JvmField val playlistUrl: Uri) {
    @JvmField var loadPending = false
    @JvmField val loads = ArrayList<Uri>()

    /**
     * Loads now, ignoring allowDeltaUpdates; media3 may postpone the load until the reload time.
     */
    fun loadPlaylist(allowDeltaUpdates: Boolean) = loadPlaylistImmediately(playlistUrl)

    fun loadPlaylistImmediately(uri: Uri) {
        loads.add(uri)
    }
}
