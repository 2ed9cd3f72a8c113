// Stand-in for the logging SDK's crash report parser (library code, not served).
package serialization

fun interface ReportParser {
    fun parse(text: String): Any?
}
