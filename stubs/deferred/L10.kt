// Stand-in for a library's lazy-value factory (library code, not served).
package deferred

/** Makes the lazy value of [owner]: the owner itself. */
class DeferredFactory(private val owner: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = owner
}
