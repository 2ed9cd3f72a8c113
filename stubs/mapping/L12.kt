// Stand-in for the Kotlin compiler's JVM name settings under an invented name (library code, not served under this name).
package mapping

enum class JvmNames { DEFAULT }
