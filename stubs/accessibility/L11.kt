// Stand-ins for Compose UI's accessibility delegate parts under invented names (Compose UI internals, not public): scroll observation and input forwarding.
package accessibility

import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import semantics.Slot

/** Handles key and motion events. */
abstract class InputHandler {
    abstract fun keyEvent(event: KeyEvent): Boolean
    abstract fun motionEvent(event: MotionEvent): Boolean

    companion object {
        @JvmStatic fun onKeyEvent(handler: InputHandler, event: KeyEvent): Any? = handler.keyEvent(event)
        @JvmStatic fun onMotionEvent(handler: InputHandler, event: MotionEvent): Any? = handler.motionEvent(event)
    }
}

/** A scroll position read through [provider]. */
class ScrollSource(@JvmField val provider: () -> Any?)

/** The scroll positions of semantics node [index] last seen. */
class ValueTracker(@JvmField val index: Int, @JvmField val startSource: ScrollSource?, @JvmField val endSource: ScrollSource?) {
    @JvmField var startValue: Float? = null
    @JvmField var endValue: Float? = null
}

/** The accessibility delegate: its view, the semantics slots, the traversal start and end nodes and the scroll animators. */
abstract class Controller(@JvmField val view: View) {
    @JvmField var startKey = -1
    @JvmField var endKey = -1
    @JvmField var startNode: Node? = null
    @JvmField var endNode: Node? = null
    @JvmField val startAnimators = HashMap<Int, ScrollSource>()
    @JvmField val endAnimators = HashMap<Int, ScrollSource>()

    /** The virtual view id of semantics node [index]. */
    abstract fun findIndex(index: Int): Int
    abstract fun slots(): Map<Int, Slot>
    abstract fun boundsOf(slot: Slot): Rect
    abstract fun invalidateNode(node: Any)

    /** A node of the accessibility tree. */
    class Node(@JvmField val info: AccessibilityNodeInfo)
}
