// The logging SDK's log calls with default arguments under this name (logext.LoggerExtensions).
package logs

typealias LoggerExtensions = logext.LoggerExtensions
