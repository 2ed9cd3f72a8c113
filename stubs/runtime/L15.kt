// Stand-ins for Compose runtime internals under invented names (library code, not served under these names): the state cell (the served MutableState), the read observer, and the recomposer's shutdown state.
package runtime

import kotlinx.coroutines.flow.MutableStateFlow

typealias MutableStateValue<T> = androidx.compose.runtime.MutableState<T>

/** Records the state objects read during a composition. */
class CompositionRecorder {
    @JvmField val accessed = LinkedHashSet<Any?>()

    fun recordAccess(value: Any?) {
        accessed.add(value)
    }
}

enum class RunnerState { ShutDown, ShuttingDown, Inactive, Idle, PendingWork }

/** The recomposer's lock, the cause it closed with, and its state (null until first set). */
class Coordinator {
    @JvmField val lock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = MutableStateFlow<RunnerState?>(null)
}
