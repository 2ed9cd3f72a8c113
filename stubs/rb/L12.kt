// Stand-ins for Kotlin's coroutine bodies ContinuationImpl (c_2) and SuspendLambda (i_2) under their obfuscated names (Java files extend them, and Kotlin's own are internal); they resume as Kotlin's do.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package rb

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import pb.d_2

/** A suspended call's frame: resuming runs [invokeSuspend] and passes its outcome on to [completion]. */
abstract class c_2(@JvmField val completion: d_2?) : d_2 {
    override val context: CoroutineContext get() = completion!!.context

    /** Runs the body with [result] (a value, or a failure that lb.a_2.f rethrows). */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.value)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Resumes the completion by recursion; Kotlin's unwinds nested frames in a loop.
        completion!!.resumeWith(outcome)
    }
}

/** A suspend lambda of [arity] arguments; [create] binds it to its argument and completion. */
abstract class i_2(@JvmField val arity: Int, completion: d_2?) : c_2(completion) {
    open fun create(value: Any?, completion: d_2): d_2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
