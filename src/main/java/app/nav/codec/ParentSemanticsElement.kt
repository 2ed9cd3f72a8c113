/*
 * Element that builds and refreshes ChildSemanticsNode instances holding one semantics value. It
 * labels itself "childSemantics" for inspection.
 */
package app.nav.codec

import H.v_2
import K0.Y_2
import K0.l_2
import L0.v0_2

class ParentSemanticsElement(
    val semantics: v_2,
) : Y_2<ChildSemanticsNode>() {

    override fun create(): ChildSemanticsNode {
        return ChildSemanticsNode().apply {
            semantics = this@ParentSemanticsElement.semantics
        }
    }

    override fun update(node: ChildSemanticsNode) {
        node.semantics = semantics
        l_2.s(node).G()
    }

    override fun v0_2.inspectableProperties() {
        a = "childSemantics"
        c.b(semantics, "properties")
    }

    /**
     * Equality uses identity, so a new semantics object with equal contents still counts as a
     * change and triggers update.
     */
    override fun equals(other: Any?) = other is ParentSemanticsElement &&
            semantics === other.semantics

    override fun hashCode() = semantics.hashCode()
}
