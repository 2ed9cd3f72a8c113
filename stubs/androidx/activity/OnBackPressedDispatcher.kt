// Stand-in for androidx.activity's back dispatch (not served on Maven Central): back callbacks, the dispatcher that runs the last added enabled one, and its owner.
package androidx.activity

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    private var dispatcher: OnBackPressedDispatcher? = null

    abstract fun handleOnBackPressed()

    fun remove() {
        dispatcher?.callbacks?.remove(this)
        dispatcher = null
    }

    internal fun addedTo(dispatcher: OnBackPressedDispatcher) {
        this.dispatcher = dispatcher
    }
}

class OnBackPressedDispatcher {
    internal val callbacks = ArrayList<OnBackPressedCallback>()

    fun addCallback(callback: OnBackPressedCallback) {
        callbacks.add(callback)
        callback.addedTo(this)
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    /** Runs the most recently added callback that is enabled. */
    fun onBackPressed() {
        // With no enabled callback nothing runs; androidx.activity then runs its fallback.
        callbacks.lastOrNull { it.isEnabled }?.handleOnBackPressed()
    }
}

interface OnBackPressedDispatcherOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
