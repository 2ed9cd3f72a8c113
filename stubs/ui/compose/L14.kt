// Stand-ins for the navigation-event library's compose back handler (library internals, not served under these names): the handler runs the latest onBack in its scope.
package ui.compose

import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Where a handler sits: its composite key and its owner. */
class HandlerInfo(val compositeKey: Any, val owner: Any)

class BackEventHandler(private val scope: CoroutineScope, val info: HandlerInfo) {
    var currentOnBack: suspend () -> Unit = {}
    internal var callback: OnBackPressedCallback? = null
    var isEnabled: Boolean = true
        set(value) {
            field = value
            callback?.isEnabled = value
        }

    internal fun onBack() {
        scope.launch { currentOnBack() }
    }

    fun disposeForAndroid() {
        callback?.remove()
        callback = null
    }
}
