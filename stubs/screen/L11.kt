// Stand-ins for the casting SDK's screen controller and its config tasks (library code, not served).
package screen

import config.ConfigManager

fun interface ScreenController {
    fun initialize()
}

/** Kind 1 ends a config fetch of a ConfigManager (no config server here: the current config stands) and runs its waiting callbacks; kind 2 marks a helper's config fetched. */
class ScreenTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            val manager = target as ConfigManager
            val callbacks = synchronized(ConfigManager::class.java) {
                manager.fetchInProgress = false
                manager.fetchState = 3
                manager.pendingCallbacks.toList().also { manager.pendingCallbacks.clear() }
            }
            callbacks.forEach { it.run() }
        } else {
            (target as B.MultiRoleHelper).flag = true
        }
    }
}
