// Stand-ins for Compose runtime internals under invented names (library code, not served under these names; Java files name them).
package app.flow

/** Something holding a composer. */
interface ComposerHolder

/** The composition locals in scope. */
class CompositionLocalMap : HashMap<Any?, Any?>()

object ComposerUpdater {
    /** Sets [value] on the current node with [setter]. */
    @JvmStatic fun set(composer: runtime.ComposerImpl, value: Any?, setter: (Any?, Any?) -> Any?) {
        composer.currentNode()?.let { setter(it, value) }
    }

    @JvmStatic fun setInt(composer: runtime.ComposerImpl, value: Int, setter: (Any?, Any?) -> Any?) = set(composer, value, setter)

    /** Runs [block] on the current node. */
    @JvmStatic fun setBlock(composer: runtime.ComposerImpl, block: (Any?) -> Any?) {
        composer.currentNode()?.let { block(it) }
    }

    /** updateChangedFlags under the name the slider's restart blocks use. */
    @JvmStatic fun refreshFlags(flags: Int): Int = updateChangedFlags(flags)

    /** Moves each parameter's "changed" bits to where a restarted call reads them. */
    @JvmStatic fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and 0x24924924
        val highBits = flags and 0x49249249 shl 1
        return flags and (lowBits or highBits).inv() or (lowBits shr 1 or lowBits) or (highBits ushr 1 or highBits)
    }
}

/** The identity a key wrapper compares by. */
class Identifier(@JvmField val value: Any?) {
    override fun equals(other: Any?) = other is Identifier && other.value == value
    override fun hashCode() = value.hashCode()
}

/** A flow collector block: runs with the coroutine scope as receiver and the collector's scope. */
typealias FlowCollectBlock = suspend kotlinx.coroutines.CoroutineScope.(L0.T_2) -> Unit
