// Stand-in for a library's loader queue (library code, not served): loads by key on a thread pool.
package i1

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class LoaderQueue(private val threads: Int) {
    private val executor: ExecutorService by lazy { Executors.newFixedThreadPool(threads) }

    /** Loads [key] (with [extra]) and reports it to [callback]. */
    fun load(key: String, extra: Any?, callback: f1.LoadCallback): Future<*> = executor.submit { callback.onLoaded(key, extra) }
}
