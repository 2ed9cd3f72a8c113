// Stand-ins for androidx.core's ContentInfoCompat, its builder and compat parts, and the keyboard controller's API 30 view impl under invented names (library code, not served under these names).
package content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View

/** A content payload, read through [compat]. */
class Payload(@JvmField val compat: PayloadSource)

/** What a payload holds: the platform ContentInfo, its source, flags and clip. */
interface PayloadSource {
    fun getSourceInfo(): ContentInfo
    fun getSource(): Int
    fun getFlags2(): Int
    fun getClip2(): ClipData
}

/** Builds a payload. */
interface PayloadBuilder {
    fun setFlags(flags: Int)
    fun setExtras(extras: Bundle?)
    fun setUri(uri: Uri?)
    fun build(): Payload
}

/** The view whose soft keyboard is controlled (API 30 and above). */
class ViewBridge(@JvmField var view: View?, @JvmField val kind: Int)
