// Stand-in for Guava's Function under this name (Guava, not served).
package functions

interface Transform {
    fun apply(o: Any?): Any?
}
