// Stand-ins for media3's TrackGroup, Format, VideoSize and Timeline.Period, and the obfuscated names of the last two (media3, not served; Format and Period are classes under their obfuscated names, which Java files name).
package androidx.media3.common

class TrackGroup(@JvmField val type: Int)

/** A media format: its sample MIME type and dimensions. */
class p_2(@JvmField val sampleMimeType: String?, @JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        private val MIME = Integer.toString(0, 36)
        private val WIDTH = Integer.toString(1, 36)
        private val HEIGHT = Integer.toString(2, 36)

        /** The format a bundle holds. */
        @JvmStatic fun b(bundle: android.os.Bundle): p_2 = p_2(bundle.getString(MIME), bundle.getInt(WIDTH, -1), bundle.getInt(HEIGHT, -1))
    }
}

class VideoSize(@JvmField val width: Int, @JvmField val height: Int)

/** A period of a timeline: its uid and window index. */
class b0_2(@JvmField var uid: Any?, @JvmField var windowIndex: Int) {
    @JvmField var id: Any? = null
    @JvmField var durationUs = 0L
    @JvmField var positionInWindowUs = 0L
    @JvmField var adPlaybackState: b_2 = b_2.f
    @JvmField var isPlaceholder = false

    constructor() : this(null, 0)

    /** Sets every field. */
    fun i(id: Any?, uid: Any?, windowIndex: Int, durationUs: Long, positionInWindowUs: Long, adPlaybackState: b_2, isPlaceholder: Boolean): b0_2 {
        this.id = id; this.uid = uid; this.windowIndex = windowIndex; this.durationUs = durationUs
        this.positionInWindowUs = positionInWindowUs; this.adPlaybackState = adPlaybackState; this.isPlaceholder = isPlaceholder
        return this
    }

    companion object {
        @JvmField val h = Integer.toString(0, 36)
        @JvmField val i = Integer.toString(1, 36)
        @JvmField val j = Integer.toString(2, 36)
        @JvmField val k = Integer.toString(3, 36)
        @JvmField val l = Integer.toString(4, 36)
    }
}

typealias Format = p_2
typealias Period = b0_2
typealias q0_2 = VideoSize
