// Stand-in for androidx.activity.ComponentActivity (not served on Maven Central): an Activity that
// owns a lifecycle, a view-model store and the offscreen Compose scene of setContent.
package androidx.activity

import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.ImageComposeScene
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, OnBackPressedDispatcherOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore = ViewModelStore()
    override val onBackPressedDispatcher = OnBackPressedDispatcher()

    /** The scene that [androidx.activity.compose.setContent] composes into. */
    var composeScene: ImageComposeScene? = null

    /** Hands a key to the composed content; set by setContent. */
    var keyDispatcher: ((android.view.KeyEvent) -> Boolean)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    override fun onPause() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        // Always cleared here; androidx.activity keeps the store across configuration changes.
        viewModelStore.clear()
        composeScene?.close()
        composeScene = null
        super.onDestroy()
    }

    /** As on Android, a Back key that the content leaves goes to the back callbacks on its release. */
    override fun dispatchKeyEvent(event: android.view.KeyEvent): Boolean {
        val handled = keyDispatcher?.invoke(event) ?: super.dispatchKeyEvent(event)
        if (handled || event.keyCode != android.view.KeyEvent.KEYCODE_BACK || !onBackPressedDispatcher.hasEnabledCallbacks()) return handled
        if (event.action == android.view.KeyEvent.ACTION_UP) onBackPressedDispatcher.onBackPressed()
        return true
    }
}
