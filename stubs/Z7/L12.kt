// The logging SDK's log call to several targets, with default arguments, under its obfuscated name (forwards to log.Logger).
package Z7

import log.LogTarget
import log.Logger

/** logger.log(level, targets, message, throwable, onlyOnce = false); a set bit 8 of [mask] leaves the throwable at its default. */
fun c_2.I(logger: Logger, level: Int, targets: List<LogTarget>, messageBuilder: () -> Any?, throwable: Throwable?, mask: Int) =
    logger.log(level, targets, messageBuilder, if (mask and 8 != 0) null else throwable, false)
