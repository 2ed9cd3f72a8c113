// Stand-ins for media3's codec info and codec-selection helpers under invented names (media3 internals, not served).
package codec

import androidx.media3.common.Format

/** A decoder: its MIME type and what it supports. */
abstract class CodecInfo(@JvmField val mimeType: String) {
    abstract fun supportsProfile(format: Format, checkPerformance: Boolean): Boolean
    abstract fun supportsBitDepth(format: Format): Boolean
}

object CodecSupport {
    /** The MIME type a decoder of another type may also play the format as: Dolby Vision as HEVC or AVC, otherwise none. */
    @JvmStatic fun alternativeMimeType(format: Format): String? =
        if (format.sampleMimeType == "video/dolby-vision") "video/hevc" else null
}

/** Scores a decoder for a format (media3's ScoreProvider). */
interface Sink {
    fun score(candidate: Any?): Int
}
