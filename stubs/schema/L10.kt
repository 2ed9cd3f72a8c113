// Stand-in for a schema library's descriptor (library code, not served).
package schema

class Descriptor(@JvmField val name: String)
