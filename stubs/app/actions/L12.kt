// Stand-ins for the logging SDK's batch-write call state and messages the recovered SwitchAction names (library code, not recovered here).
package app.actions

/** One event write: its [writer], [payload], [featureScope] (an SDK core), factories and callbacks, and failures reported to [onFailure]. */
class CallState(
    @JvmField val writer: Any?,
    @JvmField val payload: Any?,
    @JvmField val featureScope: Any?,
    @JvmField val onNoOpWriter: Any?,
    @JvmField val elementFactory: Any?,
    @JvmField val onSuccess: Any?,
    @JvmField val eventType: Any?,
    @JvmField val onFailure: (Exception?) -> Unit,
) {
    fun reportFailure(e: Exception?) = onFailure(e)
}

object MessageActions {
    @JvmField val noOpWriterMessage: () -> Any? = { "Event write skipped: no writer is set up for this feature." }
}
