// Stand-ins for Compose lazy-layout item animation internals the recovered ui/animation files name (library code, not recovered here).
package ui.animation

import androidx.compose.ui.node.ModifierNodeElement

/** The modifier element that draws disappearing items: makes a node bound to [animator]. */
class DisplayingDisappearingItemsElement(@JvmField val animator: DisappearingItemsAnimator) : ModifierNodeElement<DisplayingDisappearingItemsNode>() {
    override fun create() = DisplayingDisappearingItemsNode().also { it.animator = animator }
    override fun update(node: DisplayingDisappearingItemsNode) {
        node.animator = animator
    }
    override fun equals(other: Any?) = other is DisplayingDisappearingItemsElement && other.animator == animator
    override fun hashCode() = animator.hashCode()
}

/** A laid-out item whose position may animate. */
interface ChangeItem {
    val key: Any
    fun placeableCount(): Int
    fun parentDataAt(index: Int): Any?
    fun applyOffset(offset: Int)
    fun firstLane(): Int
    fun laneSpan(): Int
    fun mainAxisSize(): Int
}

/** Orders items by their index in [transition]: kinds 0 and 1 ascending, others descending. */
class TransitionComparator(@JvmField val transition: transition.Transition, @JvmField val kind: Int) : Comparator<ChangeItem> {
    override fun compare(a: ChangeItem, b: ChangeItem): Int {
        val order = transition.indexOf(a.key).compareTo(transition.indexOf(b.key))
        return if (kind <= 1) order else -order
    }
}

/** A cached item content: its [index], [key], [value] and the lambda [content] made for them. */
class CachedItemContent(@JvmField val owner: KeyedComposableCache, @JvmField val index: Int, @JvmField val key: Any, @JvmField val value: Any?) {
    @JvmField var content: ((Any?, Any?) -> Any?)? = null
}

/** The item keys of a layout, with their values. */
class ItemKeyTable(@JvmField val keys: List<Any?>, @JvmField val values: List<Any?>) {
    fun indexOf(key: Any?): Int = keys.indexOf(key)
    fun valueAt(index: Int): Any? = values[index]
}
