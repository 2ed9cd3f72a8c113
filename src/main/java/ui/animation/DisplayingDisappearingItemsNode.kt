/*
 * Draw-phase modifier node bound to one DisappearingItemsAnimator: two nodes are equal when they
 * share an animator, detaching cancels all tracked state and clears the transition, and drawing
 * inspects the first finishing item before always drawing the content.
 */
package ui.animation

import A.L0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class DisplayingDisappearingItemsNode : Modifier.Node(), DrawModifierNode {

    /**
     * Must be assigned before attach, draw, hashCode or toString; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animator: DisappearingItemsAnimator

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsNode) return false
        if (animator != other.animator) return false
        return true
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun onAttach() {
        val anim = animator
        anim.javaClass
    }

    override fun onDetach() {
        val anim = animator
        anim.cancelAll()
        anim.transition = null
    }

    override fun ContentDrawScope.draw() {
        val anim = animator
        val finishing = anim.finishing
        if (finishing.size > 0) {
            L0_2.q(finishing[0])
        }
        // Content is drawn whether or not items are finishing.
        drawContent()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=" + animator + ")"
    }
}
