// savedstate's registry owner (the served type) and its Recreator under obfuscated names: on ON_CREATE the recreator removes itself, as the library's does once it has restored (nothing is registered for recreation here).
package R3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

typealias g_2 = androidx.savedstate.SavedStateRegistryOwner

class b_2(@JvmField val owner: g_2) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) source.lifecycle.removeObserver(this)
    }
}

/** addObserver. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
