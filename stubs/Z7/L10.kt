// The logging SDK's log call with default arguments under its obfuscated name (forwards to log.Logger).
package Z7

import log.LogTarget
import log.Logger

object c_2 {
    /** logger.log(level, target, message, throwable, onlyOnce); a set bit of [mask] (8 throwable, 16 onlyOnce) leaves that argument at its default. */
    @JvmStatic fun H(logger: Logger, level: Int, target: LogTarget, messageBuilder: () -> Any?, throwable: Throwable?, onlyOnce: Boolean, mask: Int) =
        logger.log(level, target, messageBuilder, if (mask and 8 != 0) null else throwable, if (mask and 16 != 0) false else onlyOnce)
}
