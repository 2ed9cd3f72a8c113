// Stand-ins for Compose's ModifierNodeElement and requireLayoutNode under their obfuscated names (library code, not served under these names; only app/nav/codec/ParentSemanticsElement names them).
package K0

/** A modifier element that creates and updates its node [N]. */
abstract class Y_2<N> {
    abstract fun create(): N
    abstract fun update(node: N)
    open fun L0.v0_2.inspectableProperties() {}
}

/** The layout node holding a modifier node; [G] invalidates its semantics. */
class LayoutNodeRef(@JvmField val node: Any) {
    @JvmField var semanticsInvalidations = 0

    @JvmField var measureInvalidations = 0

    fun G() {
        semanticsInvalidations++
    }

    /** Invalidates its measurement. */
    fun F() {
        measureInvalidations++
    }
}
