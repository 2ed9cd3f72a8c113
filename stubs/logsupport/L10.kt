// The logging SDK's log call with default arguments under this name (forwards to logext.LoggerExtensions).
package logsupport

import log.LogTarget
import log.Logger

object LoggerCalls {
    @JvmStatic fun logWithDefaults(logger: Logger, level: Int, target: LogTarget, messageBuilder: () -> Any?, throwable: Throwable?, onlyOnce: Boolean, mask: Int) =
        logext.LoggerExtensions.log(logger, level, target, messageBuilder, throwable, onlyOnce, mask)
}
