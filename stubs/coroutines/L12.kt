// Coroutines' scope, job and launch under invented names (the served types; the functions forward to the served ones, running compiled suspend lambdas with their continuation).
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pb.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias ActiveJob = Job

/** A served continuation as the obfuscated Continuation type compiled suspend lambdas cast to. */
fun Continuation<Any?>.asResumable(): d_2 = this as? d_2 ?: object : d_2 {
    override val context: CoroutineContext get() = this@asResumable.context
    override fun resumeWith(result: Result<Any?>) = this@asResumable.resumeWith(result)
}

/** Job.join() called with an explicit continuation: returns the suspended marker or Unit. */
fun Job.awaitCompletion(completion: d_2): Any? = (suspend { join() }).startCoroutineUninterceptedOrReturn(completion)

/** Runs the compiled suspend lambda [block] with [receiver] as its first argument. */
suspend fun runBlock(block: (Any?, Any?) -> Any?, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { block(receiver, it.asResumable()) }

object CoroutineLauncher {
    /** launch with default arguments ([mask] marks the defaulted ones): runs [block] in the new coroutine's scope. */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: (Any?, Any?) -> Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { runBlock(block, this) }
}
