// Stand-in for Compose UI's Modifier.Node with its internal kind sets and child link (Compose internals, not served under these names).
package modifier

/** A node of a modifier chain: its own kinds, the kinds of it and the nodes after it, and the next node. */
abstract class ModifierNode {
    @JvmField var kindSet = 0
    @JvmField var aggregateChildKindSet = 0
    @JvmField var child: ModifierNode? = null
    @JvmField var parent: ModifierNode? = null

    /** Called when the node is attached. */
    open fun onAttach() {}

    fun `getKindSet$ui`(): Int = kindSet
    fun `getAggregateChildKindSet$ui`(): Int = aggregateChildKindSet
    fun `getChild$ui`(): ModifierNode? = child
}
