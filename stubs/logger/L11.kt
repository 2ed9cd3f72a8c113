// The logging SDK's log target under this name (log.LogTarget), and a stand-in for its feature scope (library code, not served).
package logger

typealias DataUsage = log.LogTarget

/** The scope of one SDK feature. */
interface FeatureScope
