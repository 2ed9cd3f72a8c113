package app.playback2

import androidx.navigation.NavController
import app.content.ContentItem
import app.home.HubViewModel
import kotlinx.coroutines.flow.update

/** The player's Back: leaves the player for the screen below it. [kind] 12 is the only one built. */
class ActionLambda(private val kind: Int, private val shell: HubViewModel?, private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Returns false and does nothing when nothing can be popped.
        navController.popBackStack()
    }
}

/** Playback of an item has started: the hub keeps it as the item to continue watching. */
class ValueLambda(private val shell: HubViewModel?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null value clears the item to continue watching; any value that is not a ContentItem
        // throws ClassCastException.
        shell?.uiState?.update { it.copy(continueWatching = value as ContentItem?) }
    }
}

/** Navigation out of the player: kind 4 to sign-in, kind 5 back to the hub. */
class NavLambda(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> navController.navigate("login")
            else -> navController.popBackStack("shell", inclusive = false)
        }
    }
}

/** The player took the hub's pending request to show its controls. */
class ShellLambda(private val shell: HubViewModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // With no hub view model this does nothing.
        shell?.uiState?.update { it.copy(playerControlsPending = false) }
    }
}
