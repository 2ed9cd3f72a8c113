// Stand-ins for Compose animation-core internals (animation scope, infinite transition state; library code, not served under these names).
package y

import Y.e_2
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** Animation scope: type converter [a], value [e], velocity vector [f], running flag [i], cancel callback [d]. */
class j_2(
    @JvmField val a: Converter,
    @JvmField val e: MutableState<Any?>,
    @JvmField var f: Any?,
    @JvmField val i: MutableState<Any?>,
    @JvmField val d: zb.a_2
) {
    /** To-vector [a] and from-vector [b] conversions. */
    class Converter(@JvmField val a: zb.k_2, @JvmField val b: zb.k_2)
}

/** Infinite transition: its animations [a], child-refresh flag [b], start time [c], running flag [d]. */
class G_2 {
    @JvmField val a = e_2()
    @JvmField val b: MutableState<Any?> = mutableStateOf(false)
    @JvmField var c: Long = Long.MIN_VALUE
    @JvmField val d: MutableState<Any?> = mutableStateOf(false)
}

/** One animation of an infinite transition [h]: value [c], animation [d], finished [e], reset flag [f], start offset [g]. */
class D_2(@JvmField val h: G_2, @JvmField val d: Anim) {
    @JvmField val c: MutableState<Any?> = mutableStateOf(d.c)
    @JvmField var e = false
    @JvmField var f = true
    @JvmField var g = 0L

    /** Target value [c], value at a play time [f], finished at a play time [e]. */
    class Anim(private val animation: TargetBasedAnimation<Any?, AnimationVector>) {
        val c: Any? get() = animation.targetValue
        fun f(playTimeNanos: Long): Any? = animation.getValueFromNanos(playTimeNanos)
        fun e(playTimeNanos: Long): Boolean = animation.isFinishedFromNanos(playTimeNanos)
    }
}

object d_2 {
    /** The duration scale of [context], 1 when none is set. */
    @JvmStatic fun i(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
