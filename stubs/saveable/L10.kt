// Stand-ins for Compose's SaverScope and Saver (Compose internals, not served under these names).
package saveable

fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface StateSaver {
    fun save(scope: SaverScope, value: Any?): Any?
}
