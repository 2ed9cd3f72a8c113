// Stand-ins for WorkManager's process controller and a pending counter (library code, not served).
package work

/** A process's controller: [tracker] checks the constraints. */
class ProcessController(@JvmField val tracker: Tracker) {
    fun interface Tracker {
        fun check()
    }
}

class ProcessCounter {
    @JvmField var pending = 0
}
