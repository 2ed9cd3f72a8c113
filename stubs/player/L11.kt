// Stand-in for a library's node-change listener (library code, not served).
package player

import modifier.ModifierNode

fun interface PlayerListener {
    fun onPlayerChanged(node: ModifierNode)
}
