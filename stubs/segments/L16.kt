// Stand-in for media3 DASH's DashSegmentIndex under an invented name (media3, not served).
package segments

import manifest.UriRange

/** The segments of a representation: their numbers, times, durations and ranges. */
interface SegmentIndex {
    fun getPositionOffset(materialId: Long, sampleRate: Long): Long
    fun timeOf(index: Long): Long
    fun getAdjustedPosition(index: Long, periodDurationUs: Long): Long
    fun rangeOf(index: Long): UriRange
    fun firstIndex(): Long
    fun getReadingOffset(periodDurationUs: Long, nowUs: Long): Long
    fun countFor(periodDurationUs: Long): Long
    fun availableCount(periodDurationUs: Long, nowUs: Long): Long
    fun getTimeoutUs(periodDurationUs: Long, nowUs: Long): Long
    fun isExplicit(): Boolean
}
