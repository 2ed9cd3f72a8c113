// Stand-in for a library's releasable job (library code, not served).
package work

interface Job {
    fun release()
}
