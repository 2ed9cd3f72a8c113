// Stand-ins for a class-path scanner's filter callbacks and name matchers (library code, not served).
package filter

/** Accepts names. */
fun interface NameFilter {
    fun accept(name: String): Boolean
}

/** Scans [o] with a name filter. */
interface FilterScanner {
    fun scan(o: Any?, cls: NameFilter)
}

object NameMatchers {
    /** A filter matching the names that start with [prefix]. */
    @JvmStatic fun fromString(prefix: String): NameFilter = NameFilter { it.startsWith(prefix) }
}
