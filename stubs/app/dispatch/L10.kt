// Stand-ins for media3's DRM pieces under the names the dispatch runnables use (media3, not served): session reference, media-DRM provider and its framework implementation, DRM event dispatcher and listener, pre-acquired sessions, license helper.
package app.dispatch

import android.media.MediaDrm
import androidx.media3.exoplayer.source.D_2
import java.util.UUID

/** A reference to a DRM session that can be released. */
interface SessionReference {
    fun release()
}

/** A media DRM instance. */
interface MediaDrmApi

/** Makes the media DRM of a scheme. */
interface MediaDrmProvider {
    fun acquireExoMediaDrm(uuid: UUID): MediaDrmApi
}

/** The framework's MediaDrm for a scheme; throws UnsupportedSchemeException for an unsupported one. */
class FrameworkDrm(uuid: UUID) : MediaDrmApi {
    val mediaDrm = MediaDrm(uuid)
}

/** The failure of making a media DRM. */
class UnsupportedDrmError(cause: Exception) : Exception(cause)

/** Listens to DRM session events of a window and period. */
interface DrmEventListener {
    fun onDrmSessionAcquired(windowIndex: Int?, mediaPeriodId: D_2?, state: Int)
    fun onDrmSessionError(windowIndex: Int, mediaPeriodId: D_2?, error: Exception)
}

/** The window and period DRM events are dispatched for. */
class DrmEventDispatcher(@JvmField val windowIndex: Int, @JvmField val mediaPeriodId: D_2?)

/** Manages DRM sessions on the playback looper; [prepareCallsCount] counts outstanding prepare calls. */
abstract class SessionManager {
    @JvmField var prepareCallsCount = 0
    @JvmField var playbackLooper: android.os.Looper? = null
    @JvmField val preacquiredSessions = HashSet<PreacquiredSessionRef>()

    abstract fun acquireSession(looper: android.os.Looper, eventDispatcher: DrmEventDispatcher?, format: androidx.media3.common.Format, shouldReleasePreacquiredSessions: Boolean): Any?
}

/** A session acquired ahead of playback for a manager. */
class PreacquiredSessionRef(@JvmField val manager: SessionManager, @JvmField val eventDispatcher: DrmEventDispatcher?) {
    @JvmField var session: Any? = null
    @JvmField var isReleased = false
}

/** Runs offline-license work against a DRM session manager. */
class LicenseHelper(@JvmField val drmSessionManager: DrmSessionManager)

interface DrmSessionManager {
    fun release()
}
