// Stand-in for a navigation controller internal (library code, not served under this name).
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
