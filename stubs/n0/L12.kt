// Stand-in for a Compose focus-tree node under its obfuscated name (library code, not served under this name).
package n0

/** A focus node: its modifier node, child [b] and previous value [a]. */
class f_2(@JvmField val node: Attached) {
    @JvmField var b: f_2? = null
    @JvmField var a: Any? = null

    fun getNode(): Attached = node

    interface Attached {
        fun isAttached(): Boolean
    }
}
