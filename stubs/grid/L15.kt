// Stand-ins for Compose foundation's lazy-grid line and item measuring internals under invented names (library code, not served under these names).
package grid

/** An item's span, as GridItemSpan packs it. */
class GridSpan(@JvmField val packedValue: Long)

/** A grid line: the index of its first item and its items' spans. */
class GridLine(@JvmField val firstIndex: Int, @JvmField val spans: List<GridSpan>)

/** Fills lines of [slotCount] slots with [itemCount] items; [spans] gives each item's requested span. */
class GridProvider(@JvmField val slotCount: Int, @JvmField val itemCount: Int, private val spans: (Int) -> Int) {
    fun spanOf(index: Int): Int = spans(index).coerceIn(1, slotCount)

    fun lineAt(line: Int): GridLine {
        var index = 0
        var current = 0
        while (true) {
            val first = index
            val lineSpans = ArrayList<GridSpan>()
            var used = 0
            while (index < itemCount && used + spanOf(index) <= slotCount) {
                val span = spanOf(index)
                lineSpans.add(GridSpan(span.toLong()))
                used += span
                index++
            }
            if (current == line || index >= itemCount) return GridLine(first, lineSpans)
            current++
        }
    }
}

/** Measures children of [provider]'s lines; [slotSizes] are the slots' cross-axis sizes in pixels. */
class GridMeasurer(@JvmField val provider: GridProvider, @JvmField val slotSizes: IntArray) {
    /** Fixed cross-axis constraints for [span] slots from slot [offset]: the size as minimum (high 32 bits) and maximum (low 32 bits). */
    fun childConstraints(offset: Int, span: Int): Long {
        var size = 0
        for (i in offset until offset + span) size += slotSizes[i]
        // Compose's Constraints pack their bounds in a different bit layout; this plain min and
        // max split is the stub's own.
        return (size.toLong() shl 32) or size.toLong()
    }
}

/** A measured item: [content] placed at [lane] over [span] slots. */
class GridItem(@JvmField val index: Int, @JvmField val content: Any?, @JvmField val lane: Int, @JvmField val span: Int)

/** Makes items; [itemFactory] measures an item's content under constraints. */
class GridLayout(@JvmField val itemFactory: (Int, Long) -> Any?) {
    fun createItem(index: Int, constraints: Long, lane: Int, span: Int, factory: (Int, Long) -> Any?): GridItem =
        GridItem(index, factory(index, constraints), lane, span)
}
