// Stand-in for Compose's MutableVector (its constructor is internal to Compose runtime): a growable array used as a stack.
package collection

@Suppress("UNCHECKED_CAST")
class MutableVector(content: Array<out Any?>) {
    @JvmField var content: Array<Any?> = content as Array<Any?>
    @JvmField var size = 0

    fun add(element: Any?): Boolean {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
        return true
    }

    /** Removes and returns the last element. */
    fun removeLast(): Any? {
        val element = content[--size]
        content[size] = null
        return element
    }
}
