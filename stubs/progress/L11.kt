// Stand-in for the data-transport library's critical section under an invented name (library code, not served).
package progress

interface ValueCallback {
    fun execute(): Any?
}
