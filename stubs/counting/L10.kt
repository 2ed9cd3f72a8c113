// Stand-ins for androidx.collection's object-to-int map and ordered set (androidx.collection, not served).
package counting

/** Counts by key: [findKeyIndex] gives a key's index into [values]. */
class ObjectIntCounts {
    private val keys = ArrayList<Any?>()
    @JvmField var values = IntArray(8)

    fun clear() {
        keys.clear()
    }

    fun findKeyIndex(key: Any?): Int = keys.indexOf(key)

    fun set(value: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) {
            keys.add(key)
            index = keys.size - 1
            if (index >= values.size) values = values.copyOf(values.size * 2)
        }
        values[index] = value
    }
}

/**
 * An insertion-ordered set: [elements] by slot, each slot's link word holding the next slot in its
 * upper bits (from bit 31), [head] the first slot; Int.MAX_VALUE ends the chain.
 */
class LinkedSlotSet(items: List<Any?>) {
    @JvmField val elements: Array<Any?> = items.toTypedArray()
    @JvmField val links = LongArray(items.size) { i -> (if (i + 1 < items.size) i + 1 else Int.MAX_VALUE).toLong() shl 31 }
    @JvmField val head: Int = if (items.isEmpty()) Int.MAX_VALUE else 0
}
