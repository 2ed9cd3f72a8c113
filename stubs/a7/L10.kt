// The logging SDK's log target under its obfuscated name (log.LogTarget).
package a7

typealias b_2 = log.LogTarget
