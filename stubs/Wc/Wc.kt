// Coroutines' launch and runBlocking under their obfuscated names (forward to the served ones).
package Wc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object A_2 {
    /** launch with default arguments; [mask] marks the defaulted ones. */
    @JvmStatic fun w(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { block(this) }

    /** runBlocking. */
    @JvmStatic fun <T> A(context: CoroutineContext, block: suspend (CoroutineScope) -> T): T = runBlocking(context) { block(this) }
}
