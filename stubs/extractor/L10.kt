// Stand-ins for media3's Extractor and ExtractorsFactory (media3, not served).
package extractor

interface Extractor

interface ExtractorsFactory {
    fun createExtractors(): Array<Extractor>
}

/** Input an extractor reads: its position and length, and bytes peeked ahead. */
interface ExtractorInput {
    fun getPosition(): Long
    fun getLength(): Long
    fun peekFully(offset: Int, target: ByteArray, length: Int)
}

/** Where a timestamp search goes next: [type] (0 found, -1 before, -2 after, -3 none), the timestamp and the byte offset. */
class SearchResult(@JvmField val type: Int, @JvmField val timestamp: Long, @JvmField val offset: Long) {
    companion object {
        @JvmField val NO_MATCH = SearchResult(-3, -9223372036854775807L, -1L)
    }
}

/** Seeks a timestamp in a binary-search step. */
interface TimestampSeeker {
    fun searchForTimestamp(mediaFile: ExtractorInput, bitRate: Long): SearchResult
    fun onSeekFinished()
}
