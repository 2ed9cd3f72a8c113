// The logging SDK's internal logger under this name (one interface, log.Logger), with its log calls of default and extra arguments as forwarders.
package sdklog

import log.LogTarget
import log.Logger

typealias InternalLogger = Logger

/** log(level, target, message) with no throwable, not only once. */
fun Logger.log(level: Int, target: LogTarget, messageBuilder: () -> Any?) = log(level, target, messageBuilder, null, false)

/** log(level, targets, message, throwable, onlyOnce, additionalProperties); the extra properties only go with telemetry, which is not sent. */
fun Logger.log(level: Int, targets: List<LogTarget>, messageBuilder: () -> Any?, throwable: Throwable?, onlyOnce: Boolean, additionalProperties: Map<String, Any?>?) =
    log(level, targets, messageBuilder, throwable, onlyOnce)
