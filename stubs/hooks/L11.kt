// Stand-ins for the player SDK's callbacks under invented names (player SDK internals, not served).
package hooks

/** Takes an integration step's result. */
fun interface ActionCallback {
    fun onDone(result: Void?)
}

/** Takes an event source and two strings. */
typealias TripleCallback = (events.EventSource?, String?, String?) -> Any?
