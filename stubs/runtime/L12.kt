// Stand-ins for Compose runtime internals under invented names (library code, not served under these names; Java files name them): a composer keeping its remembered values in slots.
package runtime

import app.flow.ComposerHolder
import app.flow.CompositionLocalMap

object ComposerCompanion {
    /** The value of a slot nothing was remembered in. */
    @JvmField val EMPTY = Any()
}

/** The restart scope of a group: [block] recomposes it. */
class ScopeUpdate {
    @JvmField var block: Any? = null
}

/** A composition local's key. */
class CompositionLocalKey(@JvmField val name: String)

/** A composition local with its default factory. */
class CompositionLocalHolder(@JvmField val defaultFactory: () -> Any?)

/** The scope a remember observer is registered in. */
class RememberObserverScope

/** A composer: slots hold the values remembered and compared, in composition order. */
class ComposerImpl : ComposerHolder {
    private val slots = ArrayList<Any?>()
    private var slot = 0
    private val groups = ArrayList<Int>()
    private val nodes = ArrayList<Any?>()
    @JvmField var inserting = true
    @JvmField var compositeKeyHash = 0L
    @JvmField var locals = CompositionLocalMap()

    fun startRestartGroup(key: Int) {
        groups.add(key)
        compositeKeyHash = compositeKeyHash * 31 + key
    }

    fun endRestartGroup(): ScopeUpdate? {
        val key = groups.removeAt(groups.size - 1)
        compositeKeyHash = (compositeKeyHash - key) / 31
        // Always returns a scope; Compose's returns null for a skipped or unused scope.
        return ScopeUpdate()
    }

    /** Whether [value] differs from the one in the next slot; stores it there. */
    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        updateRememberedValue(value)
        return old != value
    }

    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        updateRememberedValue(value)
        return old !== value
    }

    /** Whether a group runs: when its parameters changed or it is forced. */
    fun shouldExecute(forced: Int, changed: Boolean): Boolean = changed || forced != 0

    fun rememberedValue(): Any? = if (slot < slots.size) slots[slot] else ComposerCompanion.EMPTY

    fun updateRememberedValue(value: Any?) {
        if (slot < slots.size) slots[slot] = value else slots.add(value)
        slot++
    }

    fun currentCompositionLocalMap(): CompositionLocalMap = locals

    fun startReusableNode() {}

    fun createNode(constructor: node.NodeConstructor) {
        nodes.add(constructor.create())
    }

    fun useNode() {}

    fun endNode(reusable: Boolean) {}

    /**
     * Leaves slot where it is; Compose's moves past the group's remembered slots.
     */
    fun skipToGroupEnd() {}

    /** The node being composed. */
    fun currentNode(): Any? = nodes.lastOrNull()
}
