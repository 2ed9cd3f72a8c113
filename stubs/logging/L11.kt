// The logging SDK's internal logger under this name (log.Logger).
package logging

typealias InternalLogger = log.Logger
