// Stand-ins for media3's HLS sample-stream wrapper, media period, chunk and playlist tracker (media3, not served).
package hls

import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.TrackGroupArray

/** A wrapper of HLS sample streams: its track groups once prepared, and its [callback]. */
class SampleStreamWrapper(@JvmField val callback: Callback) {
    private var prepared: TrackGroupArray? = null

    /**
     * Unprepared, this throws NullPointerException; media3 throws IllegalStateException from its
     * prepared check.
     */
    val trackGroups: TrackGroupArray get() = prepared!!

    fun prepare(trackGroups: TrackGroupArray) {
        prepared = trackGroups
    }

    fun assertPrepared() = check(prepared != null)

    fun checkPrepared() = assertPrepared()

    class Callback(@JvmField val mediaPeriod: Any?)
}

/** An HLS media chunk, of a playlist. */
class MediaChunk(@JvmField val playlistUrl: android.net.Uri)

/** An HLS media period and its playlist tracker; its sample-stream [wrappers], the [pendingCount] still preparing, the merged [trackGroups] and its [callback]. */
class HlsPeriod(@JvmField val playlistTracker: PlaylistTracker) : MediaPeriod {
    @JvmField var wrappers: Array<SampleStreamWrapper> = emptyArray()
    @JvmField var pendingCount = 0
    @JvmField var trackGroups: TrackGroupArray? = null
    lateinit var callback: MediaPeriod.Callback
}

/** Bundles of playlists by URL. */
class PlaylistTracker {
    @JvmField val playlistBundles = HashMap<android.net.Uri, Any?>()
}
