// Stand-ins for navigation-compose's effect disposals under invented names (library code, not served under these names).
package navcompose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import state.FlowHolder

/** The listeners of navigation results. */
class NavDispatcher {
    @JvmField val listeners = ArrayList<Any?>()
}

/** Undoes an effect chosen by [kind]: kind 1 removes the listener in state [first] from dispatcher [second]; kind 2 marks key [second] of holder [first] inactive. */
class ResultNavigator(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            1 -> (second as NavDispatcher).listeners.remove((first as State<*>).value)
            2 -> (first as FlowHolder).activeKeys.remove(second)
        }
    }
}

/** Nothing to undo: the controller keeps following the last lifecycle owner. */
class LifecycleDisposable : DisposableEffectResult {
    override fun dispose() {}
}
