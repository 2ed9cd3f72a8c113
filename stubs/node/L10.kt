// Stand-ins for Compose UI's layout state, global-position callbacks and node helpers (Compose internals, not served under these names).
package node

import modifier.ModifierNode
import vectors.MutableVector

enum class LayoutState { Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle }

/** A node told of its coordinates once the layout is placed. */
interface GlobalPositionAwareNode {
    fun onGloballyPositioned(coordinates: Any?)
}

object NodeUtils {
    /** The coordinator of [node] for a node kind; the stand-in nodes are their own coordinators. */
    @JvmStatic fun requireCoordinator(node: ModifierNode, kind: Int): Any = node

    /** Removes and returns the last node of [vector], or null when there is none. */
    @JvmStatic fun pop(vector: MutableVector<ModifierNode>?): ModifierNode? =
        if (vector == null || vector.size == 0) null else vector.removeLast()
}
