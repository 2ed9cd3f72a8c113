// Stand-ins for Compose UI node internals under invented names (Compose UI internals, not public): the chain of a layout node (layout.LayoutNode), observing and graphics-layer nodes, and the helpers that walk them.
package layout

import collection.MutableVector
import modifier.ModifierNode
import semantics.Changes

/** The layout node's modifier node chain. */
val LayoutNode.nodeChain: NodeChain
    get() = nodes

/** The last node of the chain. */
val NodeChain.tail: ModifierNode?
    get() {
        var node = head as ModifierNode?
        while (node?.child != null) node = node.child
        return node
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
    @JvmStatic fun nextFromStack(stack: MutableVector?): ModifierNode? = node.NodeUtils.pop(stack)

    /** Runs [block], observing the reads it makes. */
    @JvmStatic fun observeReads(node: Any?, block: functions.ActionCallback<*>) {
        // Runs once with no observation; Compose's observeReads records the reads and calls
        // onObservedReadsChanged when they change.
        block.invoke()
    }

    /** The value of composition local [local] at [node]: no provider is set in the stand-in, so the local's default. */
    @JvmStatic fun currentValueOf(node: Any?, local: app.flow.ComputedLocal): Any? = local.defaultFactory.invoke()

    /** Reads [state]'s value, or [marker] when it has none. */
    @JvmStatic fun readValue(state: flow.FlowState, marker: Any?): Any? = if (state.hasValue) state.value else marker
}
