// Compose's awaitPointerEventScope under an invented name (forwards to the served function, with an explicit continuation).
@file:Suppress("UNCHECKED_CAST")

package util

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import coroutines.asResumable
import pb.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object Utils {
    /** Runs the compiled suspend lambda [block] in [scope]'s pointer-event scope. */
    @JvmStatic fun awaitPointerScope(scope: PointerInputScope, block: (Any?, Any?) -> Any?, completion: d_2): Any? {
        val inScope = { receiver: Any?, c: Any? -> block(receiver, (c as Continuation<Any?>).asResumable()) }
        return (suspend { scope.awaitPointerEventScope(inScope as suspend AwaitPointerEventScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(completion)
    }
}
