// Stand-in for the cast app-adapter's effect disposal under an invented name (cast SDK internals, not served).
package deeplink

import androidx.compose.runtime.DisposableEffectResult
import castlink.PendingRequests

/** Undoes an effect chosen by [kind]: kind 0 unregisters the app's deep-link handler, so later requests wait again. */
class DeepLinkEffectResult(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 0) PendingRequests.instance.value.handler = null
    }
}
