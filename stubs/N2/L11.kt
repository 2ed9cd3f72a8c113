// Stand-ins for media3's Loader parts under obfuscated names (media3 internals, not served): loadable, parsing loadable, load callback, error action.
package N2

import java.io.IOException

/** Something the loader loads. */
interface B_2

/** A loadable whose result is parsed: task id [a], data type [c], its data source [d] and parsed result [f]. */
class H_2(@JvmField val a: Long, @JvmField val c: Int, @JvmField val d: t2.G_2) : B_2 {
    @JvmField var f: Any? = null
}

/** The loader's callback for a load's end. */
interface y_2 {
    fun onLoadCanceled(loadTask: B_2, elapsedRealtime: Long, loadDurationMs: Long, released: Boolean)
    fun onLoadCompleted(loadTask: B_2, elapsedRealtime: Long, loadDurationMs: Long)
    fun onLoadError(loadTask: B_2, elapsedRealtime: Long, loadDurationMs: Long, error: IOException, errorCount: Int): z_2
}

/** What the loader does after an error: [type] (0 retry, 1 retry and reset the count, 2 don't retry) after [retryDelayMs]. */
class z_2(@JvmField val type: Int, @JvmField val retryDelayMs: Long)

/** The loader's error actions; [e] is "don't retry". */
object E_2 {
    @JvmField val e = z_2(2, Long.MIN_VALUE + 1)
}
