// Stand-ins for the data-transport library's client metrics (library code, not served): drop reasons and the metrics report.
package metrics

enum class DropReason { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }

/** Dropped-event counts by log source. */
class MetricsReport(@JvmField val droppedBySource: Map<Any?, Any?>, @JvmField val namespace: String) {
    companion object {
        @JvmField val DEFAULT_COUNT = 0L
    }
}
