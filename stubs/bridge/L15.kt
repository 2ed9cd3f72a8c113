// Stand-in for the cast SDK's app-adapter bridge under an invented name (cast SDK internals, not served).
package bridge

import app.content.Program
import castlink.CastPayload

/**
 * Hands requests on to [target]: another holder, or the app's handler, a one-argument function
 * given the programme that the cast payload's guid names.
 */
class ResolverHolder(@JvmField var target: Any? = null) {
    @Suppress("UNCHECKED_CAST")
    fun dispatch(payload: Any?, extras: Any?) {
        when (val t = target) {
            is ResolverHolder -> t.dispatch(payload, extras)
            is Function1<*, *> -> (t as (Any?) -> Any?).invoke(Program((payload as CastPayload).guid))
        }
    }
}
