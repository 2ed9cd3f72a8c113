// Stand-ins for Compose text's font-family resolution internals under invented names (library code, not served under these names): font requests, the result and failure caches, platform typefaces and asynchronous loads.
package fonts

import android.graphics.Typeface
import collection.LruCacheValue
import collection.ObjectMap
import kotlinx.coroutines.CoroutineScope
import locks.CacheLock

/** A font weight from 1 to 1000. */
data class FontWeight(val value: Int) : Comparable<FontWeight> {
    /**
     * No range check here, unlike Compose's FontWeight, which throws IllegalArgumentException for
     * a weight outside 1 to 1000.
     */
    override fun compareTo(other: FontWeight): Int = value.compareTo(other.value)

    companion object {
        /** Below this, lighter weights are preferred (W400). */
        @JvmField val LOW_THRESHOLD = FontWeight(400)
        /** Above this, heavier weights are preferred (W500). */
        @JvmField val HIGH_THRESHOLD = FontWeight(500)
    }
}

/** One font of a family: its file or resource [name], [weight] and [style] (0 normal, 1 italic). */
class FontEntry(@JvmField val name: String, @JvmField val weight: FontWeight, @JvmField val style: Int = 0)

/** A family given as a list of fonts. */
class FontListFamily(@JvmField val fonts: List<FontEntry>)

/** A platform family by [name] (e.g. "serif"). */
class NamedFontFamily(@JvmField val name: String)

/** The platform's default family. */
class DefaultFontFamily

/** What to resolve: [family] (a list, named or default family, or null), [weight], [style] (1 italic) and the allowed [synthesis] (bit 0 weight, bit 1 style). */
class FontRequest(@JvmField val family: Any?, @JvmField val weight: FontWeight, @JvmField val style: Int, @JvmField val synthesis: Int)

/** A resolved typeface or value; [cacheable] when it will not change. */
class ResolvedFont(@JvmField val value: Any?, @JvmField val cacheable: Boolean)

data class FontKey(val font: FontEntry)

/** A cache entry; a null [value] records a failed load. */
class CachedFont(@JvmField val value: Any?)

/** Loaded fonts by key, and the keys whose load failed, guarded by [lock]. */
class FontCache(@JvmField val lock: CacheLock, @JvmField val resultCache: LruCacheValue, @JvmField val failureCache: ObjectMap)

class AsyncLoader(@JvmField val cache: FontCache, @JvmField val scope: CoroutineScope)

/** Loads one font on the platform; null when it cannot. */
fun interface PlatformLoader {
    fun load(font: FontEntry): Any?
}

/** Makes typefaces from the platform's families. */
open class PlatformTypefaces {
    fun createNamed(family: NamedFontFamily, weight: FontWeight, style: Int): Typeface =
        Typeface.create(Typeface.create(family.name, Typeface.NORMAL), weight.value, style == 1)

    fun createDefault(style: Int, weight: FontWeight): Typeface = Typeface.create(Typeface.DEFAULT, weight.value, style == 1)
}

class TypefaceHolder(@JvmField val target: PlatformTypefaces)

/** Resolves requests through [asyncLoader]'s caches and [platformLoader], else [fallback], else the platform typefaces. */
class FontResolver(
    @JvmField val asyncLoader: AsyncLoader,
    @JvmField val platformLoader: PlatformLoader,
    @JvmField val fallback: (FontRequest) -> Any?,
    @JvmField val typefaceHolder: TypefaceHolder,
)

/** Loads the [pending] fonts in turn, caching each; the first that loads replaces [initial] and goes to [onLoaded]. */
class AsyncFontLoad(
    @JvmField val pending: List<*>,
    @JvmField val initial: Any?,
    @JvmField val request: FontRequest,
    @JvmField val cache: FontCache,
    @JvmField val onLoaded: (Any?) -> Any?,
    @JvmField val loader: PlatformLoader,
) {
    @JvmField @Volatile var value: Any? = initial

    fun load() {
        for (font in pending) {
            val entry = font as FontEntry
            val loaded = try { loader.load(entry) } catch (e: Exception) { null }
            synchronized(cache.lock) {
                if (loaded == null) cache.failureCache.store(FontKey(entry), CachedFont(null))
                else cache.resultCache.put(FontKey(entry), CachedFont(loaded))
            }
            if (loaded != null) {
                value = loaded
                onLoaded(loaded)
                return
            }
        }
    }
}

/** A result still loading: its current value is [load]'s. */
class AsyncFontResult(@JvmField val load: AsyncFontLoad)

/** The compiled suspend block that runs [load] in its coroutine. */
class FontLoadTask(@JvmField val load: AsyncFontLoad, @JvmField val completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        load.load()
        return Unit
    }
}
