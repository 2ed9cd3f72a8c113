// Stand-ins for the cast SDK's pending deep-link requests under invented names (cast SDK internals, not served): requests that arrive before the app registers a handler wait here.
package castlink

object PendingRequests {
    /** The process-wide dispatcher, made on first use. */
    @JvmField val instance: Lazy<RequestDispatcher> = lazy { RequestDispatcher() }
}

/** The app's registered [handler] (null until the app is ready) and the requests that came before it. */
class RequestDispatcher {
    @JvmField var handler: Any? = null
    @JvmField val pending = ArrayList<PendingEntry>()

    init {
        // A sender's request that came before the app was ready, named by the start command's setting.
        System.getProperty("app.castGuid")?.takeIf { it.isNotBlank() }?.let {
            pending.add(PendingEntry(PendingSlot(CastRequest(CastPayload(it), null))))
        }
    }
}

class PendingEntry(@JvmField val slot: PendingSlot)

/** Holds a request until it is delivered, then null. */
class PendingSlot(@JvmField var request: CastRequest?)

class CastRequest(@JvmField val payload: CastPayload, @JvmField val extras: Map<String, Any?>?)

/** What the sender asked to play: [guid] names the content. */
class CastPayload(@JvmField val guid: String)
