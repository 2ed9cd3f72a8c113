// Stand-ins for Compose foundation's lazy list state parts under invented names (Compose foundation internals, not public).
package lazylist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import items.ItemSlot

/** A lazy list: its last layout (observable), the source of its items and its direction. */
class LazyListState(@JvmField val itemSource: ItemSource, @JvmField val reversed: Boolean) {
    @JvmField val layoutState: MutableState<Any?> = mutableStateOf(null)
}

/** The last layout of a lazy list; [packedOffset] its packed constraints. */
class LayoutSnapshot(@JvmField val packedOffset: Long)

/** The keys of item [index] of [layout]. */
class KeyFactory(@JvmField val index: Int, @JvmField val layout: LayoutSnapshot)

fun interface ItemSource {
    fun create(index: Int, packedOffset: Long, reversed: Boolean, keys: KeyFactory): ItemSlot
}
