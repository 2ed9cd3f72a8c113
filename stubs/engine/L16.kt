// Stand-ins for an insertion-ordered map, Compose's internal pointer event, media3's HLS data-source factory and the HLS sample-stream wrapper and media period (hls.*) under invented names (library internals, not served under these names).
package engine

import collection.LongMap
import datasource.StreamSource
import input.PointerEventSource

typealias StreamWrapper = hls.SampleStreamWrapper
typealias MergedPeriod = hls.HlsPeriod

class LinkedCache(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean) : LinkedHashMap<Any?, Any?>(initialCapacity, loadFactor, accessOrder)

/** The pointer changes by id of one input event from [source]. */
class PointerEventBatch(@JvmField val changes: LongMap, @JvmField val source: PointerEventSource)

/** Creates the data source for a data type. */
fun interface SourceFactory {
    fun createDataSource(dataType: Int): StreamSource
}
