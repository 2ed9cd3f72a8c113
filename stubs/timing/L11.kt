// Stand-in for the synced-clock library's time provider (library code, not served).
package timing

/** Reads the synced clock, in milliseconds. */
interface TimeProvider {
    fun get(): Long
}
