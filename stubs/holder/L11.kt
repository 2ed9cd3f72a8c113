// Stand-in for androidx.core's input content holder and ContentInfoCompat builder of API 31 and above, merged under an invented name (androidx.core, not served).
package holder

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import contentinfo.ContentBuilder
import contentinfo.ContentPayload

class ContentHolder private constructor(@JvmField val content: Any?, private val clip: ClipData?, private val source: Int) : ContentBuilder {
    /** Holds an input content. */
    constructor(content: Any?) : this(content, null, 0)

    /** Builds content from [clip] and its [source]. */
    constructor(clip: ClipData, source: Int) : this(null, clip, source)

    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) { linkUri = uri }
    override fun setExtras(extras: Bundle?) { this.extras = extras }
    override fun build() = ContentPayload(clip!!, source, linkUri, extras)
}
