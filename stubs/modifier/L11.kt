// Stand-in for Compose's Modifier.Node chain links (Compose UI internals, not public): kinds, aggregate kinds of the node and its children, neighbours.
package modifier

abstract class ModifierNode {
    @JvmField var kindSet = 0
    @JvmField var aggregateChildKindSet = 0
    @JvmField var parent: ModifierNode? = null
    @JvmField var child: ModifierNode? = null

    /** Called when the node is attached. */
    open fun onAttach() {}
}
