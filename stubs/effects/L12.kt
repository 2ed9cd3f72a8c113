// Stand-in for a Compose effect's dispose handle under an invented name (library code, not served under this name).
package effects

/** Removes [callback] from [holder]'s observers when disposed. */
class ObserverRemover(@JvmField val kind: Int, @JvmField val holder: text.TextFieldValueHolder, @JvmField val callback: Any?) {
    fun dispose() {
        holder.observers.remove(callback)
    }
}
