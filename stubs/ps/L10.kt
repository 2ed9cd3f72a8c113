// Stand-in for media3's MPEG-PS pack-header reader (media3, not served).
package ps

import mediautil.ParsableBytes

object PackHeaderReader {
    /** The 33-bit system clock reference of the pack header at the buffer's position, or C.TIME_UNSET when the marker bits are wrong or the header is cut off; the position does not move. */
    @JvmStatic fun readScrValue(buffer: ParsableBytes): Long {
        if (buffer.bytesLeft() < 9) return -9223372036854775807L
        val b = ByteArray(9) { buffer.data[buffer.position + it] }
        if ((b[0].toInt() and 0xC4) != 0x44 || (b[2].toInt() and 0x04) != 0x04 || (b[4].toInt() and 0x04) != 0x04 || (b[5].toInt() and 0x01) != 0x01 ||
            (b[8].toInt() and 0x03) != 0x03
        ) {
            return -9223372036854775807L
        }
        val v = b.take(5).map { it.toLong() and 0xFF }
        return ((v[0] and 0x38) shr 3 shl 30) or ((v[0] and 0x03) shl 28) or (v[1] shl 20) or
            ((v[2] and 0xF8) shr 3 shl 15) or ((v[2] and 0x03) shl 13) or (v[3] shl 5) or (v[4] shr 3)
    }
}
