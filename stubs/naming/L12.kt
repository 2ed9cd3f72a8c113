// Stand-in for a Kotlin compiler simple name under an invented name (library code, not served under this name).
package naming

class SimpleName(@JvmField val name: String) {
    fun asString(): String = name
}
