// Stand-ins for the data-transport library's metrics uploader and work initializer (library code, not served).
package upload

/** Uploads client metrics from [store]. */
class MetricsUploader(@JvmField val store: Any?)

/** Schedules uploads for the stored events: [store] and [scheduler]. */
class SchedulerInitializer(@JvmField val store: Any?, @JvmField val scheduler: Scheduler) {
    fun interface Scheduler {
        fun schedule(context: transport.TransportTarget, attemptNumber: Int, force: Boolean)
    }
}
