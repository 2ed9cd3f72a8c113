// Stand-in for a gesture callback type under an invented name (library code, not served under this name).
package callbacks

/** A callback for a tap gesture. */
interface GestureCallback

/** Takes a value. */
interface Listener {
    fun accept(value: Any?)
}
