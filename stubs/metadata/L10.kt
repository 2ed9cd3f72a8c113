// Stand-ins for emoji2's font metadata loader and its load callback (androidx.emoji2, not served).
package metadata

import java.util.concurrent.Executor

/** Loads emoji metadata, reporting to a callback. */
interface MetadataLoader {
    fun load(callback: LoaderCallback)
}

/** A metadata loader over a font request, run on [executor]. */
abstract class FontMetadataLoader : MetadataLoader {
    @JvmField val lock = Any()
    @JvmField var executor: Executor? = null
}

/** Passes a load's outcome to [callback], then shuts its [executor] down. */
class LoaderCallback(@JvmField val callback: support.SharedOps, @JvmField val executor: java.util.concurrent.ThreadPoolExecutor) {
    fun onFailed(t: Throwable?) {
        try {
            callback.onFailed(t)
        } finally {
            executor.shutdown()
        }
    }
}

/** Loads from a font provider by [authority]; fetching fonts from providers is not part of this stand-in, so a load fails on the executor. */
class ProviderMetadataLoader(private val authority: String) : FontMetadataLoader() {
    override fun load(callback: LoaderCallback) {
        callback.executor.execute { callback.onFailed(UnsupportedOperationException("No font fetched from $authority")) }
    }
}
