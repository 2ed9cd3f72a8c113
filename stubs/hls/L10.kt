// Stand-ins for media3's HLS sample-stream wrapper, media period, chunk and playlist tracker (media3, not served).
package hls

import androidx.media3.exoplayer.source.TrackGroupArray

/** A wrapper of HLS sample streams: its track groups once prepared, and its [callback]. */
class SampleStreamWrapper(@JvmField val callback: Callback) {
    private var prepared: TrackGroupArray? = null

    val trackGroups: TrackGroupArray get() = prepared!!

    fun prepare(trackGroups: TrackGroupArray) {
        prepared = trackGroups
    }

    fun assertPrepared() = check(prepared != null)

    class Callback(@JvmField val mediaPeriod: Any?)
}

/** An HLS media chunk, of a playlist. */
class MediaChunk(@JvmField val playlistUrl: android.net.Uri)

/** An HLS media period and its playlist tracker. */
class HlsPeriod(@JvmField val playlistTracker: PlaylistTracker)

/** Bundles of playlists by URL. */
class PlaylistTracker {
    @JvmField val playlistBundles = HashMap<android.net.Uri, Any?>()
}
