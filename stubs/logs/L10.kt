// The logging SDK's log call with default arguments under this name (logext.LoggerExtensions).
package logs

typealias LogSupport = logext.LoggerExtensions
