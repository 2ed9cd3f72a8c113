// Stand-ins for Compose UI node internals under invented names (Compose UI internals, not public): layout node chain, delegating and observing nodes, graphics-layer node, and the helpers that walk them.
package layout

import collection.MutableVector
import modifier.ModifierNode
import semantics.Changes

/** A layout node and its modifier node chain. */
class LayoutNode(@JvmField val nodeChain: NodeChain) {
    class NodeChain(@JvmField val head: ModifierNode?, @JvmField val tail: ModifierNode?)
}

/** A node that delegates to [delegate] and its siblings. */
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

/** A node that reads composition locals. */
interface LocalReaderNode

/** A node that observes reads and takes change flags. */
interface ObserverNode {
    /** The observed reads changed. */
    fun onReadsChanged() {}

    /** Whether the flags must be started anew for this node. */
    fun needsReset(): Boolean = false

    /** Whether this node makes the flags dirty. */
    fun needsClear(): Boolean = false

    fun applyChanges(changes: Changes) {}
}

/** The node of a graphics layer: its shape [token], clip flag [dirty], size in [pixels]. */
abstract class LayerNode(@JvmField val owner: Owner) {
    @JvmField var token: Token = Token { _, _, _ -> null }
    @JvmField var dirty = false
    @JvmField var initialized = false
    @JvmField var pixels = 0L

    abstract fun isValid(): Boolean

    fun interface Owner {
        fun remeasure()
    }

    /** A shape: resolves to an outline for a size, layout direction and density. */
    fun interface Token {
        fun resolve(constraints: Long, layoutDirection: Any?, density: Any?): Any?
    }

    /** The reusable scope the layer's properties are read into. */
    class Scope {
        @JvmField var token: Token = Token { _, _, _ -> null }
        @JvmField var dirty = false
        @JvmField var result: Any? = null
        @JvmField var constraints = 0L
        @JvmField var layoutDirection: Any? = null
        @JvmField var density: Any? = null
    }

    companion object {
        @JvmField val scratch = Scope()
    }
}

object Modifier {
    /** Pops the next node of [stack], or null when it is empty or missing. */
    @JvmStatic fun nextFromStack(stack: MutableVector?): ModifierNode? =
        if (stack == null || stack.size == 0) null else stack.removeLast() as ModifierNode

    /** Reads [state]'s value, or [marker] when it has none. */
    @JvmStatic fun readValue(state: flow.FlowState, marker: Any?): Any? = if (state.hasValue) state.value else marker
}
