// Stand-in for Compose's ImageVector under an invented name (library code, not served under this name): its name.
package vectors

class VectorImage(@JvmField val name: String)
