// Stand-in for the navigation-event library's back-dispatcher state (library internals, not served under this name): it registers a handler on the activity's OnBackPressedDispatcher.
package backdispatch

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import ui.compose.BackEventHandler

class BackDispatcherState(private val navigationEventDispatcher: Any?, private val onBackPressedDispatcher: OnBackPressedDispatcher?) {
    /** Adds [handler] as a back callback; the handler removes it when disposed. */
    fun attachForAndroid(handler: BackEventHandler) {
        val callback = object : OnBackPressedCallback(handler.isEnabled) {
            override fun handleOnBackPressed() = handler.onBack()
        }
        handler.callback = callback
        onBackPressedDispatcher?.addCallback(callback)
    }
}
