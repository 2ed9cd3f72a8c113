// Stand-in for Compose UI's LayoutNode under its obfuscated name (Compose UI internals, not public): the members the recovered code reads and its remeasure requests.
package K0

abstract class G_2 {
    /** The lookahead root, when the node is in a lookahead scope. */
    @JvmField var i: Any? = null

    /** The layout delegate. */
    @JvmField val b0 = Delegate()

    /** The children (a Y.b_2). */
    abstract fun p(): Any?

    /** Whether the node is placed. */
    abstract fun r(): Boolean

    abstract fun requestLookaheadRemeasure(forceRequest: Boolean)
    abstract fun requestRemeasure(forceRequest: Boolean)

    /** Layout state: lookahead-measure pending [e], the measure pass [p], the lookahead pass [q]. */
    class Delegate {
        @JvmField var e = false
        @JvmField val p = MeasurePass()
        @JvmField var q: LookaheadPass? = null
    }

    /** A measure pass; [T] asks for the children to be measured again. */
    class MeasurePass {
        @JvmField var T = false
    }

    /** A lookahead pass; [t] asks for the children to be measured again. */
    class LookaheadPass {
        @JvmField var t = false
    }

    companion object {
        /** requestLookaheadRemeasure(forceRequest) with default arguments (mask). */
        @JvmStatic fun W(node: G_2, forceRequest: Boolean, mask: Int) = node.requestLookaheadRemeasure(forceRequest)

        /** requestRemeasure(forceRequest) with default arguments (mask). */
        @JvmStatic fun Y(node: G_2, forceRequest: Boolean, mask: Int) = node.requestRemeasure(forceRequest)
    }
}
