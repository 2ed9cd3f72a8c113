// Stand-ins for navigation controller internals (library code, not served under these names): the back-stack builder and the saved-state view model.
package G3

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

class h_2 {
    @JvmField val backStack = ArrayList<NavBackStackEntry>()

    /** Adds [entry] for [node] to the back stack. */
    fun a(node: NavDestination, args: Bundle?, entry: NavBackStackEntry, restored: List<*>) {
        backStack.add(entry)
    }
}

/** The view model holding a back-stack entry's saved-state handle [b] (navigation internals). */
class b_2(@JvmField val b: androidx.lifecycle.SavedStateHandle) : androidx.lifecycle.ViewModel()
