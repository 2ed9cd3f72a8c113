// Stand-ins for androidx.core's ContentInfoCompat, its builders and ViewCompat.performReceiveContent under invented names (androidx.core, not served).
package contentinfo

import android.content.ClipData
import android.net.Uri
import android.os.Bundle

/** Content to receive: the clip, its source, link and extras. */
class ContentPayload(@JvmField val clip: ClipData, @JvmField val source: Int, @JvmField val linkUri: Uri?, @JvmField val extras: Bundle?)

/** Builds a ContentPayload. */
interface ContentBuilder {
    fun setLinkUri(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): ContentPayload
}

/** The builder of releases before API 31, whose fields are set directly. */
class LegacyContentBuilder(@JvmField val flags: Int) : ContentBuilder {
    @JvmField var clip: ClipData? = null
    @JvmField var source = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) { linkUri = uri }
    override fun setExtras(extras: Bundle?) { this.extras = extras }
    override fun build() = ContentPayload(clip!!, source, linkUri, extras)
}

/**
 * Goes straight to the view and skips any OnReceiveContentListener, which ViewCompat consults
 * first.
 */
object ContentDispatch {
    /** Offers [payload] to [view]; returns what it did not take, or null. */
    @JvmStatic fun performReceiveContent(view: widget.ReceivingView, payload: ContentPayload): ContentPayload? = view.onReceiveContent(payload)
}
