// The logging SDK's log calls with default arguments (forward to log.Logger).
package logext

import log.LogTarget
import log.Logger

object LoggerExtensions {
    /** logger.log(level, target, message, throwable, onlyOnce); a set bit of [mask] (8 throwable, 16 onlyOnce) leaves that argument at its default. */
    @JvmStatic fun log(logger: Logger, level: Int, target: LogTarget, messageBuilder: () -> Any?, throwable: Throwable?, onlyOnce: Boolean, mask: Int) =
        logger.log(level, target, messageBuilder, if (mask and 8 != 0) null else throwable, if (mask and 16 != 0) false else onlyOnce)

    /** logger.log(level, targets, message, throwable); a set bit of [mask] (8 throwable) leaves it at its default. */
    @JvmStatic fun logToTargets(logger: Logger, level: Int, targets: List<LogTarget>, messageBuilder: () -> Any?, throwable: Throwable?, mask: Int) =
        logger.log(level, targets, messageBuilder, if (mask and 8 != 0) null else throwable, false)
}
