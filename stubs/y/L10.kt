// Stand-ins for Compose animation-core's animation vector, vectorized spec and arc-spline segment (library code, not served under these names), and FloatSpringSpec/FloatAnimationSpec under the names the springs use (the served types).
package y

import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec

/** A vector of animated values. */
class AnimVector(private val values: FloatArray) {
    fun size(): Int = values.size
    fun valueAt(index: Int): Float = values[index]
}

typealias FloatSpring = FloatSpringSpec
typealias FloatSpec = FloatAnimationSpec

/** An animation over vectors: duration, value and velocity at a time, and the end velocity. */
interface VectorizedSpec {
    fun isInfinite(): Boolean
    fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

/** One segment of an arc spline: its arc [mode], time span and end points. */
class ArcSegment(
    @JvmField val mode: Int,
    @JvmField val time1: Float,
    @JvmField val time2: Float,
    @JvmField val x1: Float,
    @JvmField val y1: Float,
    @JvmField val x2: Float,
    @JvmField val y2: Float,
)
