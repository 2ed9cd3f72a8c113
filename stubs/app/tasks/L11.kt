// Stand-ins for the analytics SDK's task set-up (configuration, data holder, task; library code, not served).
package app.tasks

/** Task settings: [tags], whether the data snapshot is used, and the task source. */
class AmplitudeConfig(@JvmField val tags: List<String>, @JvmField val useSnapshot: Boolean, @JvmField val taskSource: Any?)

/** Holds the app's data snapshot and makes the task's sinks. */
abstract class AppDataHolder(@JvmField val snapshotLazy: Lazy<Any?>) {
    /** The task timeline (a [Timeline]) its worker thread closes. */
    @JvmField var timeline: Any? = null

    /** The data as it loads. */
    @JvmField val flow = DataFlow()

    abstract fun createLogSink(): Any?
    abstract fun createDataSink(): Any?
}

/** A task over its tags, source, data snapshot and sinks. */
class AnalyticsTask(
    @JvmField val tags: List<String>,
    @JvmField val taskSource: Any?,
    @JvmField val data: Any?,
    @JvmField val logSink: Any?,
    @JvmField val dataSink: Any?,
)
