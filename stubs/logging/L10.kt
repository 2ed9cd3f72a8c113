// The logging SDK's log target and internal logger under these names (log.LogTarget, log.Logger).
package logging

typealias LogTarget = log.LogTarget
typealias SdkLogger = log.Logger

/** The product-analytics SDK's logger. */
interface Logger {
    fun error(message: String)
    fun warn(message: String)
}
