// Stand-ins for the logging SDK's NDK crash-log reader, its report and read-error message (library code, not served).
package crash

import java.io.File

/** A crash report parsed from the crash log. */
class CrashReport(@JvmField val text: String)

/** Reads the crash log in [directory]: the last view event from [jsonSupplier], the report through [parser]. */
abstract class CrashLogReader(
    @JvmField val directory: File,
    @JvmField val logger: log.Logger,
    @JvmField val jsonSupplier: Any?,
    @JvmField val parser: Any?,
) {
    @JvmField var json: com.google.gson.JsonObject? = null
    @JvmField var report: CrashReport? = null

    /** Marks the crash log as read. */
    abstract fun markLoaded()
}

/** The message logged when the crash log cannot be read. */
class ReadErrorMessage : () -> Any? {
    override fun invoke(): Any? = "Error while trying to read the NDK crash directory"

    companion object {
        @JvmField val INSTANCE = ReadErrorMessage()
    }
}
