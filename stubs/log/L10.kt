// Stand-ins for the logging SDK's internal logger, its log targets and the logger used before an SDK core is bound (library code, not served).
package log

import android.util.Log

/** Who a message is for. */
enum class LogTarget { USER, MAINTAINER, TELEMETRY }

/** Logs the SDK's own messages at an android.util.Log level. */
interface Logger {
    fun log(level: Int, target: LogTarget, messageBuilder: () -> Any?, throwable: Throwable?, onlyOnce: Boolean)
    fun log(level: Int, targets: List<LogTarget>, messageBuilder: () -> Any?, throwable: Throwable?, onlyOnce: Boolean)
}

/** A logger writing to logcat under the tag "Datadog"; [onlyOnce] messages are written the first time only. */
class LogcatLogger : Logger {
    private val seen = HashSet<String>()

    override fun log(level: Int, target: LogTarget, messageBuilder: () -> Any?, throwable: Throwable?, onlyOnce: Boolean) =
        log(level, listOf(target), messageBuilder, throwable, onlyOnce)

    /**
     * Targets are ignored here; the SDK's own logger handles each target separately.
     */
    override fun log(level: Int, targets: List<LogTarget>, messageBuilder: () -> Any?, throwable: Throwable?, onlyOnce: Boolean) {
        val message = messageBuilder().toString()
        if (onlyOnce && !seen.add(message)) return
        Log.println(level, "Datadog", if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable))
    }
}

object Loggers {
    /** The logger of code that has no SDK core. */
    @JvmField val unbound: Logger = LogcatLogger()
}
