// Stand-ins for a library's lazy resource supplier (library code, not served).
package supply

/** A resource made by a factory. */
class Resource(@JvmField val value: Any?)

/** Supplies a resource. */
interface Listener {
    fun get(): Resource
}
