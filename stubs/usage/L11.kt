// Stand-in for the logging SDK's telemetry usage entry (library code, not served).
package usage

import com.google.gson.JsonObject

/** A feature-usage entry, sent as JSON. */
abstract class Usage {
    abstract fun toJson(): JsonObject
}
