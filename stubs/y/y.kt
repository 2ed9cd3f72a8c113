// Stand-ins for Compose animation-core internals (animation scope, infinite transition state; library code, not served under these names), and animateFloatAsState and tween under their obfuscated names (the served functions).
package y

import Y.e_2
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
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
    @JvmField val d: () -> Any?
) {
    /** To-vector [a] and from-vector [b] conversions. */
    class Converter(@JvmField val a: (Any?) -> Any?, @JvmField val b: (Any?) -> Any?)
}

/** Infinite transition: its animations [a], child-refresh flag [b], start time [c], running flag [d]. */
class G_2 {
    @JvmField val a = e_2()
    @JvmField val b: MutableState<Any?> = mutableStateOf(false)
    @JvmField var c: Long = Long.MIN_VALUE
    @JvmField val d: MutableState<Any?> = mutableStateOf(false)
}

/**
 * One animation of an infinite transition [h]: initial [a] and target [b] values, value [c],
 * animation [d], finished [e], reset flag [f], start offset [g].
 */
class D_2(@JvmField val h: G_2, @JvmField var d: Anim) {
    @JvmField var a: Any? = d.a
    @JvmField var b: Any? = d.c
    @JvmField val c: MutableState<Any?> = mutableStateOf(d.c)
    @JvmField var e = false
    @JvmField var f = true
    @JvmField var g = 0L

    /** A TargetBasedAnimation (n0_2): initial [a] and target [c] values, value at a play time [f], finished at a play time [e]. */
    class Anim(private val animation: TargetBasedAnimation<Any?, AnimationVector>) {
        /** TargetBasedAnimation(spec, converter, initial, target, initial velocity). */
        @Suppress("UNCHECKED_CAST")
        constructor(spec: AnimationSpec<Any?>, converter: TwoWayConverter<*, *>, initial: Any?, target: Any?, velocity: AnimationVector?) :
            this(TargetBasedAnimation(spec, converter as TwoWayConverter<Any?, AnimationVector>, initial, target, initialVelocityVector = velocity))

        val a: Any? get() = animation.initialValue
        val c: Any? get() = animation.targetValue
        fun f(playTimeNanos: Long): Any? = animation.getValueFromNanos(playTimeNanos)
        fun e(playTimeNanos: Long): Boolean = animation.isFinishedFromNanos(playTimeNanos)
    }
}

object d_2 {
    /** Float.VectorConverter. */
    @JvmField val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /** The duration scale of [context], 1 when none is set. */
    @JvmStatic fun i(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f

    /** tween(durationMillis, easing = [easing]); bit 2 of [mask] leaves the easing at FastOutSlowIn (the delay is always 0). */
    @JvmStatic fun <T> m(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> =
        tween(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}

object g_2 {
    /**
     * animateFloatAsState(targetValue, animationSpec, label = label), invoked in its runtime lambda
     * form; a set bit of [mask] (1 spec, 3 label) leaves that argument at its default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        targetValue: Float,
        animationSpec: AnimationSpec<Float>?,
        label: String?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ): State<Float> {
        // A new spring() is not the library's own default object, so the 0.01 visibility threshold
        // added to that default is lost.
        val spec = if (mask and 2 != 0 || animationSpec == null) spring() else animationSpec
        val l = if (mask and 8 != 0 || label == null) "FloatAnimation" else label
        // [changed] is ignored; passing 0 makes the composable compare its arguments itself.
        val body: @Composable () -> State<Float> = { animateFloatAsState(targetValue, spec, label = l) }
        return (body as (Composer, Int) -> State<Float>)(composer, 0)
    }
}
