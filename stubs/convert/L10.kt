// Stand-in for a library's converter callback (library code, not served).
package convert

interface Converter {
    fun apply(o: Any?): Any?
}
