// Stand-in for a library's "no value" marker under an invented name (library code, not served).
package composition

object FloatPredicates {
    @JvmField val marker = Any()
}
