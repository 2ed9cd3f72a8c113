// Stand-ins for the back-handler effect pieces under invented names (androidx.activity/navigationevent internals, not served): the pair of handlers an effect enables, the callback it toggles, and the handle that undoes it.
package ui.compose

import effects.DisposableScope
import tuples.ValuePair

/** The two handlers an effect enables: a toggle target and an enable handler. */
class CallbackPair(first: Any?, second: Any?) : ValuePair(first, second)

interface ToggleCallback {
    fun setEnabledFlag(enabled: Boolean)
}

/** What an effect returns: the [scope] it ran in and the [value] it set ([kind] 0 a pair, 1 a callback). */
class DisposeHandle(@JvmField val scope: DisposableScope, @JvmField val value: Any?, @JvmField val kind: Int)
