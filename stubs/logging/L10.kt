// The logging SDK's log target and internal logger under these names (log.LogTarget, log.Logger).
package logging

typealias LogTarget = log.LogTarget
typealias SdkLogger = log.Logger
