// Lifecycle types under their obfuscated names (the served types): Lifecycle.State, ViewModelProvider.Factory, ViewModelStoreOwner; and the saved-state view model lookup (SavedStateHandleSupport internals, computed with the served provider).
package androidx.lifecycle

import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

typealias p_2 = Lifecycle.State
typealias h0_2 = ViewModelProvider.Factory
typealias l0_2 = ViewModelStoreOwner

object Z_2 {
    /** The owner's saved-state view model. */
    @JvmStatic fun g(owner: ViewModelStoreOwner): Any =
        ViewModelProvider.create(owner, viewModelFactory { initializer { G3.b_2(SavedStateHandle()) } })[G3.b_2::class]
}
