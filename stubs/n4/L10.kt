// Stand-in for Compose animation-core's VectorizedFloatAnimationSpec over per-component float specs (library code, not served under this name).
package n4

import y.AnimVector

/** Animates each component of a vector with its own float spec, [animations].getElement(index). */
class SpecAdapter(private val animations: app.core.MultiTypeHolder, private val kind: Int) {
    fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long =
        (0 until initialValue.size()).maxOfOrNull {
            animations.getElement(it).getDurationNanos(initialValue.valueAt(it), targetValue.valueAt(it), initialVelocity.valueAt(it))
        } ?: 0L

    /**
     * This and the two methods below build a new vector on every call, whereas Compose's
     * VectorizedFloatAnimationSpec fills and returns one vector per method that it keeps between
     * calls.
     */
    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector) =
        AnimVector(FloatArray(initialValue.size()) {
            animations.getElement(it).getValueFromNanos(playTimeNanos, initialValue.valueAt(it), targetValue.valueAt(it), initialVelocity.valueAt(it))
        })

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector) =
        AnimVector(FloatArray(initialValue.size()) {
            animations.getElement(it).getVelocityFromNanos(playTimeNanos, initialValue.valueAt(it), targetValue.valueAt(it), initialVelocity.valueAt(it))
        })

    fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector) =
        AnimVector(FloatArray(initialValue.size()) {
            animations.getElement(it).getEndVelocity(initialValue.valueAt(it), targetValue.valueAt(it), initialVelocity.valueAt(it))
        })
}
