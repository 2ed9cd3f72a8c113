// Stand-ins for Coil's ImageRequest, its cache policy and parameters, Options and SuccessResult under invented names (library code, not served under these names).
package request

import android.content.Context
import android.graphics.drawable.Drawable
import memory.CacheKey
import origin.DataOrigin

/** An image request: its memory-cache read policy, whether hardware bitmaps are allowed, whether the size must be exact, and its parameters. */
class LoadRequest(@JvmField val context: Context) {
    @JvmField var readPolicy = CachePolicy.ENABLED
    @JvmField var allowHardware = true
    @JvmField var exactSize = false
    @JvmField var parameters = Parameters(emptyMap())
}

enum class CachePolicy(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
    ENABLED(true, true), READ_ONLY(true, false), WRITE_ONLY(false, true), DISABLED(false, false)
}

class Parameters(@JvmField val items: Map<String, Any?>)

class LoadOptions

data class LoadSuccess(
    val drawable: Drawable, val request: LoadRequest, val dataSource: DataOrigin, val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?, val isSampled: Boolean, val isPlaceholderCached: Boolean,
)
