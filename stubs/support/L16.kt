// Stand-ins for androidx.core's ContentInfo calls, media3's DrmSessionEventListener and OfflineLicenseHelper under invented names (library code, not served under these names).
package support

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.os.ConditionVariable
import android.view.ContentInfo
import androidx.media3.exoplayer.source.MediaSource

object ContentInfoCalls {
    @JvmStatic fun newBuilder(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    @JvmStatic fun setFlags(builder: ContentInfo.Builder, flags: Int) {
        builder.setFlags(flags)
    }

    @JvmStatic fun setExtras(builder: ContentInfo.Builder, extras: Bundle?) {
        builder.setExtras(extras)
    }

    @JvmStatic fun setLinkUri(builder: ContentInfo.Builder, uri: Uri?) {
        builder.setLinkUri(uri)
    }
}

/** DRM session events: keys loaded, removed and restored, and session manager errors. */
interface DrmEventListener {
    fun onLoadCompleted(windowIndex: Int, periodId: MediaSource.MediaPeriodId?)
    fun onLoadCanceled(windowIndex: Int, periodId: MediaSource.MediaPeriodId?)
    fun onLoadStarted2(windowIndex: Int, periodId: MediaSource.MediaPeriodId?)
    fun onLoadStarted(windowIndex: Int, periodId: MediaSource.MediaPeriodId?, error: Exception?)
}

/** Offline licence downloads; [condition] opens when a DRM event ends the wait. */
class LicenseHelper {
    @JvmField val condition = ConditionVariable()
}
