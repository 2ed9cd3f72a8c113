// Stand-in for the logging SDK's UUID parser (library code, not served).
package parsing

import java.util.UUID

class UuidParser {
    fun parse(value: String): Any? = try { UUID.fromString(value) } catch (e: IllegalArgumentException) { null }
}
