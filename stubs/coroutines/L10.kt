// Kotlin coroutines' CancellableContinuation under this name, and its resumeUndispatched in call form (the served types).
package coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

typealias ResumableContinuation = CancellableContinuation<Unit>

@OptIn(ExperimentalCoroutinesApi::class)
fun CancellableContinuation<Unit>.resumeUndispatched(dispatcher: CoroutineDispatcher, value: Unit) =
    with(dispatcher) { resumeUndispatched(value) }
