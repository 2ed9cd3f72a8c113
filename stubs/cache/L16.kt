// Stand-in for Coil's weak memory cache under an invented name (library code, not served under this name).
package cache

import android.graphics.Bitmap
import memory.CacheKey
import memory.WeakEntry
import java.lang.ref.WeakReference

/** Bitmaps held weakly by key; callers lock on the cache while reading [entries] or [operationCount]. */
class WeakCache {
    @JvmField val entries = LinkedHashMap<CacheKey, ArrayList<WeakEntry>>()
    @JvmField var operationCount = 0

    @Synchronized fun store(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any?>, size: Int) {
        // Only appends; Coil keeps lists largest-first and replaces repeated bitmaps.
        entries.getOrPut(key) { ArrayList() }.add(WeakEntry(WeakReference(bitmap), extras, size))
        if (operationCount++ >= 10) prune()
    }

    /** Drops the entries whose bitmaps were collected. */
    @Synchronized fun prune() {
        operationCount = 0
        val lists = entries.values.iterator()
        while (lists.hasNext()) {
            val list = lists.next()
            list.removeAll { it.bitmapRef.get() == null }
            if (list.isEmpty()) lists.remove()
        }
    }
}
