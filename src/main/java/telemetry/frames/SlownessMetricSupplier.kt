/*
 * Returns the same constant label string on every call.
 */
package telemetry.frames

object SlownessMetricSupplier : () -> String {
    override fun invoke(): String {
        return "[Mobile Metric] RUM UI Slowness"
    }
}
