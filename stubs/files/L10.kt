// Stand-ins for the logging SDK's byte-array join and safe file checks (library code, not served).
package files

import java.io.File

object ByteArrays {
    @JvmStatic fun join(parts: Array<ByteArray>): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        for (part in parts) out.write(part)
        return out.toByteArray()
    }
}

object FileChecks {
    /** file.exists(), logging and answering false when the check is not allowed. */
    @JvmStatic fun existsSafe(file: File, logger: log.Logger): Boolean =
        try {
            file.exists()
        } catch (e: SecurityException) {
            logger.log(6, listOf(log.LogTarget.MAINTAINER, log.LogTarget.TELEMETRY), { "Security exception was thrown for file ${file.path}" }, e, false)
            false
        }
}
