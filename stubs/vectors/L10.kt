// Stand-in for Compose runtime's MutableVector (Compose internals, not served under this name).
package vectors

/** A growable array: [content] holds the first [size] items. */
class MutableVector<T>(@JvmField var content: Array<T?>) {
    @JvmField var size = 0

    fun add(item: T): Boolean {
        // An empty array never grows here, so add throws; Compose's MutableVector grows it.
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
        return true
    }

    fun removeLast(): T {
        val item = content[--size]
        content[size] = null
        @Suppress("UNCHECKED_CAST")
        return item as T
    }
}
