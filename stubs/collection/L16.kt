// Stand-in for a long-keyed sparse map under an invented name (androidx.collection's LongSparseArray; library code, not served under this name).
package collection

class LongMap(initialCapacity: Int?) {
    private val map = HashMap<Long, Any?>(initialCapacity ?: 16)

    fun get(key: Long): Any? = map[key]

    fun put(key: Long, value: Any?) {
        map[key] = value
    }

    fun remove(key: Long) {
        map.remove(key)
    }
}
