// Stand-in for a Kotlin compiler class descriptor under an invented name (library code, not served under this name).
package descriptors

/** A class: its package [packageName] and nested [name]. */
class ClassDescriptor(@JvmField val packageName: String, @JvmField val name: String)
