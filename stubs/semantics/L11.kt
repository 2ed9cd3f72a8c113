// Stand-ins for Compose UI invalidation flags and semantics slots under invented names (Compose UI internals, not public).
package semantics

/** The changes handed to an observing node. */
interface Changes

/** Change flags: a [isNew] set, or [dirty] ones. */
class ChangeFlags : Changes {
    @JvmField var isNew = false
    @JvmField var dirty = false
}

/** A semantics node entry: its [host], whose [Host.node] is the node. */
class Slot(@JvmField val host: Host?) {
    class Host(@JvmField val node: Any?)
}
