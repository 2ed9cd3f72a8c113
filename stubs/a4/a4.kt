// Stand-in for a library coroutine body launched when focus leaves (library code, not served under this name).
package a4

import D.k_2
import D.n_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class I_2(@JvmField val a: k_2, @JvmField val b: n_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The body is empty here, so nothing runs when focus leaves, unlike the library's body.
     */
    override suspend fun invoke(p1: CoroutineScope) {}
}
