// Stand-in for a library's lazy provider (library code, not served): [delegate] makes the resource.
package lazyinit

class LazyProvider(@JvmField val delegate: Factory) {
    fun interface Factory {
        fun create(): supply.Resource
    }
}
