// Kotlin's Pair of lists under an invented name (library code, not served under this name).
package lang

class ListPair(@JvmField val first: List<*>, @JvmField val second: List<*>)
