// The logging SDK's log call to several targets with default arguments under the name log (forwards to logToTargets).
package logext

import log.LogTarget
import log.Logger

fun LoggerExtensions.log(logger: Logger, level: Int, targets: List<LogTarget>, messageBuilder: () -> Any?, throwable: Throwable?, mask: Int) =
    logToTargets(logger, level, targets, messageBuilder, throwable, mask)
