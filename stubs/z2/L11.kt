// Stand-ins for media3 DASH media-source parts under obfuscated names (media3 internals, not served): the called members only.
package z2

import androidx.media3.exoplayer.source.u
import java.io.IOException

/** A DASH media source: error policy [g], event dispatcher [k], elapsed-realtime offset [Z]. */
abstract class j_2(@JvmField val g: ErrorPolicy, @JvmField val k: Events) {
    @JvmField var Z = 0L

    /** A load was cancelled. */
    abstract fun m(loadable: N2.H_2, loadDurationMs: Long)

    /** Handles a time-resolution error. */
    abstract fun n(error: IOException)

    /** Processes the manifest. */
    abstract fun o(scheduleRefresh: Boolean)

    fun interface ErrorPolicy {
        fun onLoadTaskConcluded(loadTaskId: Long)
    }

    /** Load completed ([d]) and load error ([g]) events. */
    interface Events {
        fun d(info: u, dataType: Int)
        fun g(info: u, dataType: Int, error: IOException, wasCanceled: Boolean)
    }
}

/** The SNTP initialization callback of media source [a]. */
abstract class g_2(@JvmField val a: j_2) {
    /** The SNTP client is initialized. */
    abstract fun a()
}
