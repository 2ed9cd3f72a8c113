// Stand-in for the logging SDK's time source (library code, not served).
package time

/** Gives the current time in milliseconds. */
abstract class TimeSource {
    abstract fun getCurrentTimeMs(): Long
}
