// Stand-in for a lazy-layout key-to-index map under an invented name (library code, not served under this name).
package transition

/** The index of each item key in a layout pass. */
class Transition(@JvmField val indices: Map<Any?, Int>) {
    fun indexOf(key: Any?): Int = indices[key] ?: -1
}
