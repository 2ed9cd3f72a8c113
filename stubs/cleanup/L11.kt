// Stand-in for a library's releasable resource (library code, not served).
package cleanup

fun interface Releasable {
    fun release()
}
