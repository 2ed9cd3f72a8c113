/*
 * Keeps keyed animation state for laid-out items and reconciles it in animateChanges. That method
 * marks every tracked key as pending and clears the keys still present. It then works through
 * sorted removal, addition and pending lists while summing per-lane offsets. Finally it puts
 * pending removals in front of the item list and pending changes at its end. The modifier field
 * ties a draw node to this same instance. cancelAll empties the tracked map, and getDelay reads
 * the finishing list.
 */
package ui.animation

import A.L0_2
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.ui.Modifier
import result.Result
import transition.Transition

class DisappearingItemsAnimator {

    /**
     * Tracked state by key; when it is empty, animateChanges calls cancelAll and returns before
     * touching any other list.
     */
    val activeItems: MutableScatterMap<Any, Any> = MutableScatterMap()
    val changesPending: ArrayList<ChangeItem> = ArrayList()
    val removalsPending: ArrayList<ChangeItem> = ArrayList()
    /**
     * Reused scratch set: filled with every tracked key, trimmed by keys still laid out, and
     * cleared at the end of animateChanges.
     */
    val pendingSet: MutableScatterSet<Any> = MutableScatterSet()
    /**
     * Built once around this instance, so the draw node reached through this modifier reads and
     * resets the same state.
     */
    val modifier: Modifier = DisplayingDisappearingItemsElement(this)
    /**
     * Latest transition passed to animateChanges; the node's onDetach sets it back to null.
     */
    var transition: Transition? = null
    val removals: ArrayList<ChangeItem> = ArrayList()
    val additions: ArrayList<ChangeItem> = ArrayList()
    /**
     * Read by getDelay and by the draw node; when empty, getDelay returns 0.
     */
    val finishing: ArrayList<Any> = ArrayList()

    fun animateChanges(
        previousItemCount: Int,
        pendingRemovals: Int,
        items: ArrayList<ChangeItem>,
        transition: Transition,
        animateItem: Result,
        hasPrefetchHint: Boolean,
        itemCount: Int,
        keepDisappearingContent: Boolean,
        firstVisibleItemIndex: Int,
        firstVisibleItemScrollOffset: Int
    ) {
        // Captured before being overwritten, so the removal and addition passes sort by the prior
        // transition while the pending passes sort by the new one.
        val previousTransition = this.transition
        this.transition = transition

        for (i in items.indices) {
            val item = items[i]
            val count = item.placeableCount()
            for (j in 0 until count) {
                item.parentDataAt(j)
            }
        }

        val animations = activeItems
        if (animations.isEmpty()) {
            cancelAll()
            return
        }

        val layoutOrder = items.last()
        // Equals hasPrefetchHint || !keepDisappearingContent; e.g. hasPrefetchHint=false with
        // keepDisappearingContent=true gives false, which skips the removal and addition passes.
        val allowAnimateChanges = !(!hasPrefetchHint && keepDisappearingContent)

        // Every active key starts out as pending
        val pending = pendingSet
        animations.forEachKey { key ->
            pending.add(key)
        }

        // Keys that are still laid out are no longer pending
        for (i in items.indices) {
            val item = items[i]
            pending.remove(item.key)
            val count = item.placeableCount()
            for (j in 0 until count) {
                item.parentDataAt(j)
            }
            // Each laid-out key is also removed from activeItems, so afterwards only keys absent
            // from this layout stay tracked.
            L0_2.q(activeItems.remove(item.key))
        }

        // One running offset per lane; every lane an item spans must be below itemCount. The
        // removal, addition and pending-removal passes zero it afterwards, so their offsets never
        // carry into the next pass.
        val offsets = IntArray(itemCount)
        val removalList = removals
        val additionList = additions

        // Needs a previous transition, so on the first call after construction or detach, when it
        // is null, both passes are skipped.
        if (allowAnimateChanges && previousTransition != null) {
            // Process removals
            if (removalList.isNotEmpty()) {
                // A single entry needs no sorting; the comparator is built from the previous
                // transition plus a mode argument.
                if (removalList.size > 1) {
                    removalList.sortWith(TransitionComparator(previousTransition, 2))
                }
                if (removalList.size > 0) {
                    val item = removalList[0]
                    accumulateOffsets(offsets, item)
                    val activeItem = animations[item.key]!!
                    L0_2.q(activeItem)
                    item.applyOffset(0)
                    throw NullPointerException()
                }
                offsets.fill(0, 0, itemCount)
            }

            // Process additions
            if (additionList.isNotEmpty()) {
                if (additionList.size > 1) {
                    additionList.sortWith(TransitionComparator(previousTransition, 0))
                }
                if (additionList.size > 0) {
                    val item = additionList[0]
                    accumulateOffsets(offsets, item)
                    val activeItem = animations[item.key]!!
                    L0_2.q(activeItem)
                    item.applyOffset(0)
                    throw NullPointerException()
                }
                offsets.fill(0, 0, itemCount)
            }
        }

        // Keys still pending are tracked but missing from the current items.
        pending.forEach { key ->
            L0_2.q(animations[key])
        }

        val changesPendingList = changesPending
        val removalsPendingList = removalsPending

        if (removalsPendingList.isNotEmpty()) {
            if (removalsPendingList.size > 1) {
                // Pending removals are ordered by a comparator built from the new transition,
                // unlike the two earlier passes.
                removalsPendingList.sortWith(TransitionComparator(transition, 3))
            }
            if (removalsPendingList.size > 0) {
                val item = removalsPendingList[0]
                val activeItem = animations[item.key]!!
                L0_2.q(activeItem)
                accumulateOffsets(offsets, item)
                if (hasPrefetchHint) {
                    items.first().applyOffset(0)
                }
                throw NullPointerException()
            }
            offsets.fill(0, 0, itemCount)
        }

        if (changesPendingList.isNotEmpty()) {
            if (changesPendingList.size > 1) {
                changesPendingList.sortWith(TransitionComparator(transition, 1))
            }
            if (changesPendingList.size > 0) {
                val item = changesPendingList[0]
                val activeItem = animations[item.key]!!
                L0_2.q(activeItem)
                accumulateOffsets(offsets, item)
                throw NullPointerException()
            }
        }

        // Reversed before prepending, so sorted pending removals [a, b, c] end up as items [c, b,
        // a, ...existing items].
        removalsPendingList.reverse()
        items.addAll(0, removalsPendingList) // Prepend removals
        items.addAll(changesPendingList) // Append changes

        // Cleared so the next animateChanges starts with empty scratch lists.
        removalList.clear()
        additionList.clear()
        removalsPendingList.clear()
        changesPendingList.clear()

        pending.clear()
    }

    fun disappearItem(index: Int, key: Any) {
        L0_2.q(activeItems[key])
    }

    /**
     * Returns 0 when no item is finishing; otherwise the first finishing entry is inspected.
     */
    fun getDelay(): Long {
        val finishing = this.finishing
        if (finishing.size > 0) {
            L0_2.q(finishing[0])
            throw NullPointerException()
        }
        return 0L
    }

    /**
     * Called from the draw node's onDetach and from animateChanges when nothing is tracked; an
     * empty map is left untouched.
     */
    fun cancelAll() {
        val animations = activeItems
        if (animations.isNotEmpty()) {
            animations.forEachValue { value ->
                L0_2.q(value)
                throw NullPointerException()
            }
            animations.clear()
        }
    }

    companion object {
        // Adds the item's main axis size to every lane it spans and returns the largest resulting offset
        @JvmStatic
        fun accumulateOffsets(offsets: IntArray, item: ChangeItem): Int {
            // For firstLane 1, laneSpan 2, mainAxisSize 30 and offsets [0, 10, 5], lanes 1 and 2
            // become 40 and 35, and 40 is returned; a span of zero changes nothing and returns 0.
            var lane = item.firstLane()
            val end = item.laneSpan() + lane
            var max = 0
            while (lane < end) {
                val current = offsets[lane]
                offsets[lane] = item.mainAxisSize() + current
                max = Math.max(max, offsets[lane])
                lane++
            }
            return max
        }
    }
}
