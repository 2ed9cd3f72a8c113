/*
 * Waits for the flow job to finish, then runs the wrapped block with the scope given at invoke,
 * and returns Unit. invoke makes a fresh copy through create, stores the argument in slot0 and
 * starts it, so each call keeps its own label and slot0. The label records where a resume
 * continues: 0 before the wait, 1 after the wait, 2 after the block.
 */
package B

import continuation.Resumable
import core.ResultChecks
import coroutines.ActiveJob
import coroutines.CoroutineScope
import coroutines.awaitCompletion
import functions.BinaryFunction
import intrinsics.SuspendState
import lambdas.SuspendBlock

class FlowForwarder(
    @JvmField val flow: ActiveJob,
    block: BinaryFunction,
    completion: Resumable?,
) : SuspendBlock(2, completion), BinaryFunction {
    @JvmField var label: Int = 0
    @JvmField var slot0: Any? = null
    @JvmField val block: SuspendBlock = block as SuspendBlock

    override fun create(value: Any?, completion: Resumable): Resumable {
        val block = this.block
        val flow = this.flow
        val forwarder = FlowForwarder(flow, block as BinaryFunction, completion)
        forwarder.slot0 = value
        return forwarder
    }

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Resumable) as FlowForwarder).invokeSuspend(Unit)

    /**
     * When a step suspends, this returns SUSPENDED. The later resume comes back here, where label
     * picks the step that finished and a failed result is rethrown first.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.SUSPENDED
        val state = label
        val scope: CoroutineScope
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultChecks.throwIfFailure(result)
                return Unit
            }
            scope = slot0 as CoroutineScope
            ResultChecks.throwIfFailure(result)
        } else {
            ResultChecks.throwIfFailure(result)
            scope = slot0 as CoroutineScope
            slot0 = scope
            label = 1
            if (flow.awaitCompletion(this) === suspended) {
                return suspended
            }
        }
        // slot0 is cleared before the block runs, because a resume at label 2 no longer needs the
        // scope.
        slot0 = null
        label = 2
        if ((block as BinaryFunction).invoke(scope, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
