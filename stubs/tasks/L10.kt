// Stand-in for a library's cancellable operation (library code, not served).
package tasks

interface Operation {
    fun cancel()
}
