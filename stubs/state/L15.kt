// Stand-ins for Compose foundation and saveable state internals under invented names (library code, not served under these names).
package state

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DisposableHandle
import saveable.FlowConfig
import saveable.FlowSource

/** A saveable state holder: the [restored] values by key and the keys whose content is active. */
class FlowHolder(@JvmField val config: FlowConfig, restored: Map<*, *>, @JvmField val source: FlowSource) {
    @JvmField val restored = HashMap<Any?, Any?>(restored)
    @JvmField val activeKeys = LinkedHashSet<Any?>()
}

/** The running drag's session, null when none. */
class SlideDragHolder {
    @JvmField var session: DisposableHandle? = null
}

/** Who waits for the drag to end, null when no one. */
class SlideDragEnd {
    @JvmField var pending: CompletableDeferred<Unit>? = null
}
