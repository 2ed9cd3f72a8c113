// Stand-ins for Compose saveable's registry entries under invented names (library code, not served under these names).
package restore

/** The entries and items registered for saving; each removes itself when its effect is disposed. */
class RestoreState {
    @JvmField val registered = ArrayList<Any?>()

    fun remove(entry: RestoreEntry): Boolean = registered.remove(entry)

    fun remove(item: RestoreItem): Boolean = registered.remove(item)
}

class RestoreEntry

class RestoreItem
