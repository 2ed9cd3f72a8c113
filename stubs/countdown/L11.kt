// Stand-in for a library's countdown latch with an error slot (library code, not served).
package countdown

/** Counts [remaining] down under [lock]; [finish] runs at zero, [error] records going below. */
abstract class CountdownTimer(@JvmField var remaining: Long) {
    @JvmField val lock = Any()
    @JvmField var cancelled = false
    @JvmField var error: Throwable? = null

    abstract fun finish()
}
