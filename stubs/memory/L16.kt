// Stand-ins for Coil's memory cache, its key, value and strong and weak parts under invented names (library code, not served under these names).
package memory

import android.graphics.Bitmap
import cache.WeakCache
import java.lang.ref.WeakReference

data class CacheKey(val key: String, val extras: Map<String, String>)

class CachedBitmap(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any?>)

/** A weakly held bitmap with its extras and size in bytes. */
class WeakEntry(@JvmField val bitmapRef: WeakReference<Bitmap>, @JvmField val extras: Map<String, Any?>, @JvmField val size: Int)

/** The memory cache: strong entries first, then weak ones. */
class MemoryCacheImpl(@JvmField val strong: StrongCache, @JvmField val weak: WeakCache)

/** Strongly held bitmaps. */
interface StrongCache {
    fun lookup(key: CacheKey): CachedBitmap?
    fun onBitmapCached(cacheKey: CacheKey, bitmap: Bitmap, options: Map<String, Any?>)
    fun clear()

    /** Trims the cache for a memory level. */
    fun onRendererReady(level: Int)
}
