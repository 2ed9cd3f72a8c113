// Stand-ins for Compose UI's layout nodes, their modifier-node chain, delegating nodes and the slot-reuse policy of subcomposition (Compose internals, not served under these names).
package layout

import modifier.ModifierNode
import node.LayoutState
import vectors.MutableVector

/** The slot ids subcomposition keeps for reuse: [slots], from which [remove] drops one. */
class RetainedSlotIds(items: List<Any?>) {
    @JvmField val slots: Any? = counting.LinkedSlotSet(items)
    @JvmField val removed = ArrayList<Any?>()

    fun remove(slotId: Any?) {
        removed.add(slotId)
    }
}

interface SlotRetentionPolicy {
    fun retainSlots(slotIds: RetainedSlotIds)
    fun areCompatible(any: Any?, `null`: Any?): Boolean
}

/** A modifier node that delegates to a chain of nodes starting at [delegate]. */
abstract class DelegatingNode : ModifierNode() {
    @JvmField var delegate: ModifierNode? = null

    /** Adds [node] as the first delegate. */
    fun delegate(node: ModifierNode): ModifierNode {
        node.child = delegate
        delegate = node
        return node
    }

    /** Removes [node] from the delegates. */
    fun undelegate(node: ModifierNode) {
        if (delegate === node) {
            delegate = node.child
        } else {
            var current = delegate
            while (current != null && current.child !== node) current = current.child
            current?.child = node.child
        }
        node.child = null
    }
}

/** The modifier nodes of a layout node, from [head]. */
class NodeChain(@JvmField val head: Any?)

/** A layout node's measure and layout state. */
class LayoutDelegate(@JvmField var layoutState: LayoutState)

/** A node of the layout tree. */
class LayoutNode(@JvmField val nodes: NodeChain, @JvmField val layoutDelegate: LayoutDelegate) {
    @JvmField var onPositionedCount = 0
    @JvmField var isDeactivated = false
    @JvmField var needsOnPositionedDispatch = false
    @JvmField var measurePending = false
    @JvmField var layoutPending = false
    @JvmField var attached = true
    private val children = MutableVector(arrayOfNulls<LayoutNode>(16))

    fun isMeasurePending() = measurePending
    fun isLayoutPending() = layoutPending
    fun isAttached() = attached
    fun getChildren(): MutableVector<LayoutNode> = children
}
