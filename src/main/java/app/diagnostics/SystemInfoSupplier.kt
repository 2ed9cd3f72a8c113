package app.diagnostics

import java.util.TimeZone
import kotlin.jvm.internal.Lambda

/**
 * System information suppliers, selected by kind:
 * - 0: message for a failure while handling the system info broadcast
 * - 1: os.arch system property with an unknown fallback
 * - 2: available processor count
 * - 3: default time zone ID
 */
class SystemInfoSupplier(
    arity: Int,
    private val kind: Int,
) : Lambda<Any>(arity), () -> Any {

    companion object {
        /**
         * All instances take no arguments, so each is created with arity 0.
         */
        val ERROR_MESSAGE = SystemInfoSupplier(0, 0)
        val OS_ARCH = SystemInfoSupplier(0, 1)
        val PROCESSOR_COUNT = SystemInfoSupplier(0, 2)
        val TIME_ZONE_ID = SystemInfoSupplier(0, 3)
    }

    override fun invoke(): Any =
        when (kind) {
            0 -> "Error handling system info broadcast intent."
            // Falls back to "unknown" when the property is not set.
            1 -> System.getProperty("os.arch") ?: "unknown"
            2 -> Runtime.getRuntime().availableProcessors()
            else -> TimeZone.getDefault().id
        }
}
