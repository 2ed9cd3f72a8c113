// Stand-ins for media3's fallback media DRM, and a detection library's activity listener and its messages (library code, not served).
package shared

/** The media DRM used when none can be made; [kind] picks the no-op variant. */
class FallbackDrm(private val kind: Int) : app.dispatch.MediaDrmApi

/** Listens to activities: its [settings] and [logger]. */
interface ActivityListener {
    val settings: Any?
    fun logger(): log.Logger
}

class DefaultActivityListener(override val settings: Any?, private val logger: log.Logger) : ActivityListener {
    override fun logger() = logger
}

object DetectionMessages {
    @JvmField val noSettings: () -> Any? = { "No detection settings; nothing is launched." }
}
