// Stand-in for the logging SDK's UUID serializer (library code, not served).
package serialization

import java.util.UUID

class UuidSerializer {
    fun serialize(id: UUID): String = id.toString()
}
