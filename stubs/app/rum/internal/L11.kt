// Stand-in for the logging SDK's RUM clock holder (library code, not served).
package app.rum.internal

/** Makes the RUM time source; [MAX_DRIFT] is how far, in nanoseconds, an estimated process start may precede the recorded one. */
class ClockHolder(@JvmField val timeSourceFactory: () -> Any?) {
    companion object {
        const val MAX_DRIFT: Long = 1_000_000_000L
    }
}
