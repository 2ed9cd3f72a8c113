// Stand-ins for navigation back-stack internals that a focus callback adapter touches (library code, not served under these names),
// and Compose's SnapshotStateList under its obfuscated name (the served type itself).
package i0

typealias p_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>

/** A back-stack query. */
class j_2

/** A back stack whose current entry's key is [g]. */
class f_2(private val currentKey: Any?) {
    fun g(): Any? = currentKey
}

/** The keys of the visible entries: [k] adds one. */
class KeySet(val keys: Set<Any?>) {
    fun k(key: Any?): KeySet = KeySet(keys + key)
}

/** The visible keys [d], written under the lock [c]. */
object m {
    @JvmField val c = Any()
    @JvmField var d = KeySet(emptySet())
}
