// Stand-ins for androidx.collection's LruCache, ScatterMap and ScatterSet under invented names (library code, not served under these names).
package collection

/** Keeps at most [maxSize] entries, dropping the least recently used. */
class LruCacheValue(@JvmField val maxSize: Int) {
    private val map = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > maxSize
    }

    fun get(key: Any?): Any? = map[key]

    /**
     * Allows nulls, unlike androidx LruCache, which throws on them.
     */
    fun put(key: Any?, value: Any?): Any? = map.put(key, value)
}

class ObjectMap {
    @JvmField val entries = HashMap<Any?, Any?>()

    fun find(key: Any?): Any? = entries[key]

    fun store(key: Any?, value: Any?) {
        entries[key] = value
    }
}

class ObjectSet {
    @JvmField val elements = LinkedHashSet<Any?>()

    /** Adds [element]; false when it was there already. */
    fun insert(element: Any?): Boolean = elements.add(element)
}
