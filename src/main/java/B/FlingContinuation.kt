/*
 * Holds a suspended v0_2.a call's locals between suspensions; on resume it records the result and
 * passes itself back, with null and zero for the other arguments.
 */
package B

import kotlin.jvm.internal.Ref

/** Continuation for the suspending call v0_2.a; resuming re-enters that call. */
class FlingContinuation(
    @JvmField val owner: v0_2,
    c: rb.c_2?
) : rb.c_2(c) {
    @JvmField var state: i1_2? = null
    @JvmField var offsetRef: Ref.FloatRef? = null
    @JvmField var lastValue = 0f
    @JvmField var result: Any? = null
    @JvmField var labelBits = 0
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the sign bit is set here; the lower bits of labelBits keep their value.
        labelBits = labelBits or Int.MIN_VALUE
        return v0_2.a(owner, null, null, 0f, 0f, this)
    }
}
