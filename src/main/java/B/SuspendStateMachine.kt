package B

import kotlin.jvm.internal.w_2
import lambdas.ContinuationFrame

/**
 * Continuation frame for awaitGestureEnd. It keeps the resume result and the label between calls.
 */
class SuspendStateMachine protected constructor() : ContinuationFrame(null) {
    @JvmField var owner: w_2? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // Stored so awaitGestureEnd can read the resumed value from this frame.
        this.result = result
        // The sign bit tells the suspending call that it is being resumed.
        label = label or Int.MIN_VALUE
        return PointerGestures.awaitGestureEnd(null, null, this)
    }
}
