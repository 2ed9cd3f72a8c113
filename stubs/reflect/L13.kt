// Stand-in for a Kotlin property reference under an invented name (library code, not served under this name).
package reflect

class PropertyRef(@JvmField val name: String)
