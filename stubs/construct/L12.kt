// Stand-ins for a JSON library's object construction under invented names (library code, not served under these names).
package construct

/** Makes a new object. */
interface ObjectFactory {
    fun get(): Any?
}

/** A map keeping insertion (or, with [accessOrder], access) order. */
class OrderedMap(accessOrder: Boolean) : LinkedHashMap<Any?, Any?>(16, 0.75f, accessOrder)
