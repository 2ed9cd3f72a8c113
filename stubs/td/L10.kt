// Stand-in for a library's worker thread factory (library code, not served).
package td

import java.util.concurrent.ThreadFactory

/** Makes daemon threads named after [name]. */
class WorkerThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(r: Runnable) = Thread(r, name).apply { isDaemon = true }
}
