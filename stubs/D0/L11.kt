// Stand-ins for library holders under obfuscated names (library code, not served).
package D0

/** Holds the value [d]. */
class d_2(@JvmField val d: Any?)

/** Something read through [n0]. */
fun interface i_2 {
    fun n0(): Any?
}
