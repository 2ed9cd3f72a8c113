// Stand-ins for media3's MediaSource (its MediaPeriodId), MediaPeriod.Callback and SequenceableLoader.Callback (media3, not served).
package androidx.media3.exoplayer.source

interface MediaSource {
    /** Identifies a media period: the period's uid and its window sequence number. */
    data class MediaPeriodId(@JvmField val periodUid: Any?, @JvmField val windowSequenceNumber: Long)
}

interface SequenceableLoader {
    /** Told when a loader wants to continue loading. */
    fun interface Callback<T> {
        fun onContinueLoadingRequested(source: T)
    }
}

interface MediaPeriod {
    /** Told when the period is prepared, and when it wants to continue loading. */
    interface Callback : SequenceableLoader.Callback<MediaPeriod> {
        fun onPrepared(mediaPeriod: MediaPeriod)
    }
}
