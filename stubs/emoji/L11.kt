// Stand-in for emoji2's font-request loader (androidx.emoji2, not served): its lock, load callback, fetched font and clean-up.
package emoji

import android.content.Context
import android.net.Uri

abstract class FontLoader(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField var callback: Callback? = null

    /** Fetches the font; the result code is 0 when it was found. */
    abstract fun fetchFont(): FontInfo

    /** Releases what the load held. */
    abstract fun cleanUp()

    /** A fetched font: its file [uri] and result code. */
    class FontInfo(@JvmField val uri: Uri, @JvmField val resultCode: Int)

    interface Callback {
        fun onLoaded(repo: metadata.MetadataRepo)
        fun onFailed(t: Throwable)
    }
}
