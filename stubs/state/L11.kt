// Stand-in for a library's state holder (library code, not served).
package state

fun interface StateHolder {
    fun update()
}
