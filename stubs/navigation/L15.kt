// Stand-ins for androidx.navigation's destinations, graph, controller internals and NavOptionsBuilder under invented names (library code, not served under these names).
package navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class NavParams(@JvmField var id: Int)

/** A destination, inside the graph [parent]. */
open class NavArgument(@JvmField val params: NavParams) {
    @JvmField var parent: NavArgumentChain? = null

    companion object {
        /** The navigator name of plain destinations. */
        const val TYPE = "destination"
    }
}

/** A navigation graph: its [nodes] and the id of its start destination. */
class NavArgumentChain(params: NavParams) : NavArgument(params) {
    @JvmField val nodes = ArrayList<NavArgument>()
    @JvmField var startId = 0

    companion object {
        const val TYPE = "navigation"
    }
}

object NavHierarchy {
    /** [destination] and then each enclosing graph. */
    @JvmStatic fun hierarchy(destination: NavArgument): Sequence<NavArgument> = generateSequence(destination) { it.parent }
}

/** The controller's state: the graph, the back stack, and the host lifecycle it follows. */
class NavControllerImpl {
    @JvmField var graph: NavArgumentChain? = null
    @JvmField val backStack = ArrayList<NavArgument>()
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField var hostState: Lifecycle.State = Lifecycle.State.INITIALIZED
    @JvmField val lifecycleObserver: LifecycleObserver = LifecycleEventObserver { _, event -> hostState = event.targetState }

    fun requireGraph(): NavArgumentChain = graph ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")

    fun currentDestination(): NavArgument? = backStack.lastOrNull()
}

class NavController(@JvmField val impl: NavControllerImpl = NavControllerImpl())

/** Enter and exit animation resources; -1 for none set. */
class NavAnimOptions {
    @JvmField var enterAnim = -1
    @JvmField var exitAnim = -1
}

class NavOptionsBuilder {
    @JvmField val options = NavAnimOptions()
    @JvmField var popUpToId = -1
    @JvmField var popUpToInclusive = false
}
