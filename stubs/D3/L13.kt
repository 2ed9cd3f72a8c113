// Navigation's back-stack entry state and deep link under their obfuscated names: [h] is the entry's state as its saved-state handle check reads it (library internals, computed from the served entry); t_2 is NavDeepLink (the served type).
package D3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavBackStackEntry

typealias t_2 = androidx.navigation.NavDeepLink

/** The entry [a]: [i] whether it reached the back stack (CREATED), [j] its lifecycle, [m_2] the factory of its saved-state view model. */
class EntryState(@JvmField val a: NavBackStackEntry) {
    @JvmField val i: Boolean = a.lifecycle.currentState != Lifecycle.State.INITIALIZED
    @JvmField val j = LifecycleView(a.lifecycle.currentState)
    @JvmField val m_2: Lazy<ViewModelProvider.Factory> = lazy {
        viewModelFactory { initializer { G3.b_2(a.savedStateHandle) } }
    }

    /** A lifecycle's state [d]. */
    class LifecycleView(@JvmField val d: Lifecycle.State)
}

val NavBackStackEntry.h: EntryState get() = EntryState(this)
