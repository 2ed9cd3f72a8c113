// Stand-ins for the IMA ads SDK's content progress provider and progress update (ads SDK, not served).
package com.google.ads.interactivemedia.v3.api.player

/** A playback position and duration in milliseconds. */
class VideoProgressUpdate(@JvmField val currentTimeMs: Long, @JvmField val durationMs: Long)

interface ContentProgressProvider {
    fun getContentProgress(): VideoProgressUpdate
}
