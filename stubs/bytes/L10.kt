// Stand-in for media3's big-endian int peek (media3, not served).
package bytes

object ByteScanner {
    /** The big-endian int at [position] of [data]. */
    @JvmStatic fun peekInt(position: Int, data: ByteArray): Int =
        (data[position].toInt() and 0xFF shl 24) or (data[position + 1].toInt() and 0xFF shl 16) or
            (data[position + 2].toInt() and 0xFF shl 8) or (data[position + 3].toInt() and 0xFF)
}
