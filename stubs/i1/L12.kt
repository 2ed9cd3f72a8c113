// Stand-ins for a Compose focus-aware node and its launched body under their obfuscated names (library code, not served under these names).
package i1

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A node attached to a composition, with its coroutine scope. */
class r_2(@JvmField val scope: CoroutineScope?) {
    @JvmField var focusState: q0.b_2? = null
    fun isAttached(): Boolean = scope != null
    fun getCoroutineScope(): CoroutineScope = scope!!
}

/** Records [focusState] on [node] in a coroutine. */
class q_2(@JvmField val node: r_2, @JvmField val focusState: q0.b_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        node.focusState = focusState
    }
}
