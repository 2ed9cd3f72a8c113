// Stand-in for the logging SDK's telemetry event identity under its obfuscated name (library code, not served).
package K8

data class d_2(@JvmField val type: String, @JvmField val message: String)
