// Stand-ins for Compose's layout-node constructor and setters under invented names (library code, not served under these names; Java files name them).
package node

/** A layout node's settable parts. */
class LayoutNodeStub {
    @JvmField var measurePolicy: Any? = null
    @JvmField var locals: Any? = null
    @JvmField var compositeKeyHash: Any? = null
    @JvmField var modifier: Any? = null
    @JvmField var configured = false
}

/** Makes a layout node. */
class NodeConstructor {
    fun create(): Any = LayoutNodeStub()
}

object ComposeUiNode {
    @JvmField val Constructor = NodeConstructor()
}

object LayoutNodeSetters {
    @JvmField val constructor = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: (Any?, Any?) -> Any? = { node, value -> (node as LayoutNodeStub).measurePolicy = value }
    @JvmField val setDensity: (Any?, Any?) -> Any? = { node, value -> (node as LayoutNodeStub).locals = value }
    @JvmField val setCompositeKeyHash: (Any?, Any?) -> Any? = { node, value -> (node as LayoutNodeStub).compositeKeyHash = value }
    @JvmField val setModifier: (Any?, Any?) -> Any? = { node, value -> (node as LayoutNodeStub).modifier = value }
    @JvmField val setViewConfiguration: (Any?) -> Any? = { node -> (node as LayoutNodeStub).configured = true }
}
