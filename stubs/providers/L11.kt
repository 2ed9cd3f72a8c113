// Stand-ins for a library's deferred task and JSON supplier (library code, not served).
package providers

fun interface DeferredTask {
    fun execute()
}

typealias JsonProvider = () -> Any?
