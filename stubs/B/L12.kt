// Stand-ins for Compose foundation tap-gesture and scroll internals the recovered B files name (library code, not served under these names); pointer waits forward to the served gesture functions.
package B

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import coroutines.runBlock
import f1.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pb.d_2
import rb.i_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A value a nested-scroll step hands on. */
class F0_2

/** Nested-scroll dispatch: [b] lets the parent consume first, [a] offers it what is left. */
interface NestedScrollDispatch {
    fun b(available: x_2): x_2
    fun a(consumed: x_2, available: x_2): x_2
}

/**
 * A nested scroll in progress: [f] its parent dispatch, [a] its own scroll step, [k] the last value
 * handed on, [l] the value its collector receives.
 */
abstract class i1_2(@JvmField val f: NestedScrollDispatch) {
    @JvmField var k: F0_2? = null
    @JvmField var l: Any? = null

    /** Scrolls by [available] and returns what is left. */
    abstract fun a(available: x_2): x_2
}

/** The press state of one tap session: reset on each down, then released or cancelled. */
class FlowCollectBlock(@JvmField val scope: PointerInputScope) {
    @JvmField var pressed = false
    @JvmField var released = false
    @JvmField var canceled = false

    fun reset() {
        pressed = true; released = false; canceled = false
    }

    fun release() {
        pressed = false; released = true
    }

    fun cancel() {
        pressed = false; canceled = true
    }
}

/** The outcome of waiting for a release. */
open class ReleaseResult
class ReleaseSuccess(@JvmField val change: PointerInputChange) : ReleaseResult()
class ReleaseCanceled : ReleaseResult()
class ReleasePending private constructor() : ReleaseResult() {
    companion object {
        @JvmField val INSTANCE = ReleasePending()
    }
}

/** A launched step of a tap session acting on its press state [controller]. */
abstract class PressStep(@JvmField val controller: FlowCollectBlock, completion: d_2?) : i_2(2, completion), (Any?, Any?) -> Any? {
    abstract fun step()

    override fun invoke(p1: Any?, p2: Any?): Any? = invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        lb.a_2.f(result)
        step()
        return Unit
    }
}

class FirstDownBlock(controller: FlowCollectBlock, completion: d_2?) : PressStep(controller, completion) {
    override fun step() = controller.reset()
}
class SecondDownBlock(@JvmField val pressJob: Job, controller: FlowCollectBlock, completion: d_2?) : PressStep(controller, completion) {
    override fun step() = controller.reset()
}
class FirstReleaseBlock(controller: FlowCollectBlock, completion: d_2?) : PressStep(controller, completion) {
    override fun step() = controller.release()
}
class SecondReleaseBlock(controller: FlowCollectBlock, completion: d_2?) : PressStep(controller, completion) {
    override fun step() = controller.release()
}
class FirstCancelBlock(controller: FlowCollectBlock, completion: d_2?) : PressStep(controller, completion) {
    override fun step() = controller.cancel()
}
class SecondCancelBlock(controller: FlowCollectBlock, completion: d_2?) : PressStep(controller, completion) {
    override fun step() = controller.cancel()
}
class FirstTimeoutBlock(controller: FlowCollectBlock, completion: d_2?) : PressStep(controller, completion) {
    override fun step() = controller.cancel()
}
class SecondTimeoutBlock(controller: FlowCollectBlock, completion: d_2?) : PressStep(controller, completion) {
    override fun step() = controller.cancel()
}

/** Runs the press handler [block] with the press state and the down position of [change]. */
class FirstPressBlock(@JvmField val block: i_2, @JvmField val controller: FlowCollectBlock, @JvmField val change: PointerInputChange, completion: d_2?) :
    i_2(2, completion), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = invokeSuspend(Unit)
    override fun invokeSuspend(result: Any?): Any? =
        (block as (Any?, Any?, Any?) -> Any?).invoke(controller, change.position, completion)
}
class SecondPressBlock(@JvmField val block: i_2, @JvmField val controller: FlowCollectBlock, @JvmField val change: PointerInputChange, completion: d_2?) :
    i_2(2, completion), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = invokeSuspend(Unit)
    override fun invokeSuspend(result: Any?): Any? =
        (block as (Any?, Any?, Any?) -> Any?).invoke(controller, change.position, completion)
}

/** The press handler that does nothing. */
class NoPress : i_2(3, null), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
    override fun invokeSuspend(result: Any?): Any? = Unit
}

object PointerGestures {
    /** The default press handler, told apart by identity. */
    @JvmField val defaultPress: Any = NoPress()

    /** awaitFirstDown with default arguments ([mask] marks them), with an explicit continuation. */
    @JvmStatic fun awaitDown(scope: AwaitPointerEventScope, completion: d_2, mask: Int): Any? {
        val wait: suspend AwaitPointerEventScope.() -> Any? = { awaitFirstDown() }
        return wait.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    /** waitForUpOrCancellation on [pass], with an explicit continuation: the up change, or null when cancelled. */
    @JvmStatic fun awaitRelease(scope: AwaitPointerEventScope, pass: PointerEventPass, completion: d_2): Any? {
        val wait: suspend AwaitPointerEventScope.() -> Any? = { waitForUpOrCancellation(pass) }
        return wait.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    /** Waits until every pointer of [scope] is up. */
    @JvmStatic fun awaitGestureEnd(scope: Any?, pass: Any?, completion: d_2): Any? {
        val wait: suspend AwaitPointerEventScope.() -> Any? = {
            while (currentEvent.changes.any { it.pressed }) awaitPointerEvent(PointerEventPass.Final)
        }
        return wait.startCoroutineUninterceptedOrReturn(scope as AwaitPointerEventScope, completion)
    }

    /** Launches [block] in [scope] once [job] has finished. */
    @JvmStatic fun launchAfter(scope: CoroutineScope, job: Job, block: (Any?, Any?) -> Any?): Job =
        scope.launch(start = CoroutineStart.UNDISPATCHED) { runBlock(FlowForwarder(job, block, null), this) }
}
