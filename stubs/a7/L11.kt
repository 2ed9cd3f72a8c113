// The logging SDK's internal logger under its obfuscated name (log.Logger).
package a7

typealias c_2 = log.Logger
