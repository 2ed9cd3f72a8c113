// Stand-ins for the logging SDK's event batch writers under their obfuscated names (library code, not served under these names).
package e7

/** A batch being written. */
class b_2 {
    @JvmField val events = ArrayList<Any?>()
}

/** Writes an element to a batch; tells whether it was written. */
open class a_2 {
    open fun a(batch: b_2, element: Any?, eventType: Any?): Boolean {
        batch.events.add(element)
        return true
    }
}

/** The writer of a feature that has none: writes nothing. */
class d_2 : a_2() {
    override fun a(batch: b_2, element: Any?, eventType: Any?): Boolean = false
}
