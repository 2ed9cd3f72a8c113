// Stand-in for Guava's Ints.asList under an invented name (library code, not served under this name).
package primitives

object IntArrays {
    /**
     * Read-only here; Guava's list lets set write through to the array.
     */
    @JvmStatic fun asList(values: IntArray): List<Int> = values.asList()
}
