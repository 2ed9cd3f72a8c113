// Coroutines scope type and launch under their obfuscated names (the served type; launch forwards to the served one).
package Wc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias y_2 = CoroutineScope

object A_2 {
    /** launch with default arguments; [mask] marks the defaulted ones. */
    @JvmStatic fun w(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block(this) }
}
