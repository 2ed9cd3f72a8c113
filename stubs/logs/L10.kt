// The logging SDK's log call with default arguments, internal logger, unbound logger and log target under these names (logext.LoggerExtensions, log.Logger, log.Loggers, log.LogTarget).
package logs

typealias LogSupport = logext.LoggerExtensions
typealias InternalLogger = log.Logger
typealias LogTarget = log.LogTarget

object InternalLoggers {
    @JvmField val UNBOUND: log.Logger = log.Loggers.unbound
}
