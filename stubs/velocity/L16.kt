// Stand-ins for Compose's VelocityTracker and VelocityTracker1D under invented names (Compose UI internals, not public).
package velocity

/** The velocity of one axis, last estimated. */
class AxisEstimator {
    @JvmField var velocity = 0f

    /** The velocity, limited to +/- [maximum]. */
    fun compute(maximum: Float): Float = velocity.coerceIn(-maximum, maximum)
}

class VelocityEstimator(@JvmField val strategy: Int) {
    @JvmField val xAxis = AxisEstimator()
    @JvmField val yAxis = AxisEstimator()
}
