/*
 * Given a coroutine scope, builds a FlowCollectBlock for the session and a SessionCollector bound
 * to that scope and the press block, then waits in Utils.awaitPointerScope with the collector.
 * invoke starts a fresh copy made by create, which stores the scope in slot0. Label 0 does the
 * setup and the wait. Label 1 means the wait suspended and has resumed, so only a failure is
 * rethrown before Unit is returned.
 */
package B

import callbacks.GestureCallback
import continuation.Resumable
import core.ResultChecks
import coroutines.CoroutineScope
import functions.BinaryFunction
import functions.TernaryFunction
import functions.UnaryFunction
import intrinsics.SuspendState
import lambdas.SuspendBlock
import pointer.PointerScope
import util.Utils

class SessionRunner(
    @JvmField val session: PointerScope,
    onPress: TernaryFunction,
    firstCallback: GestureCallback?,
    secondCallback: GestureCallback?,
    @JvmField val onResult: UnaryFunction?,
    completion: Resumable?,
) : SuspendBlock(2, completion), BinaryFunction {
    @JvmField var label: Int = 0
    @JvmField var slot0: Any? = null
    @JvmField val block: SuspendBlock = onPress as SuspendBlock

    override fun create(value: Any?, completion: Resumable): Resumable {
        val block = this.block
        val session = this.session
        val onResult = this.onResult
        val runner = SessionRunner(session, block as TernaryFunction, null, null, onResult, completion)
        runner.slot0 = value
        return runner
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Resumable) as SessionRunner).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwIfFailure(result)
        } else {
            ResultChecks.throwIfFailure(result)
            val scope = slot0 as CoroutineScope
            val session = this.session
            val controller = FlowCollectBlock(session)
            // The collector is built with no completion of its own and handed to
            // awaitPointerScope. It shares the one controller made just above for the whole
            // session.
            val collector = SessionCollector(scope, block as TernaryFunction, null, null, onResult, controller, null)
            label = 1
            if (Utils.awaitPointerScope(session, collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
