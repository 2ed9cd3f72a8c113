// Stand-in for coroutine builders under an invented package name (forward to the served kotlinx.coroutines functions).
package concurrency

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
    /** SupervisorJob(). */
    fun supervisorJob(): CompletableJob = SupervisorJob()

    /** CoroutineScope(context). */
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** launch(context, block); a set bit 0 of [mask] (or a null context) means the empty context. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    /** scope.cancel(cause). */
    fun cancel(scope: CoroutineScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)
}

/** Dispatchers.IO. */
object DispatcherHolder {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}
