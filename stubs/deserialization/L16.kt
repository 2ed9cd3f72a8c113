// Stand-in for kotlin-reflect's deserialized package fragment under an invented name (library internals, not served under this name).
package deserialization

import descriptors.ClassFinder

/** A package fragment that finds its classes with [finder]. */
class FragmentImpl(@JvmField val finder: ClassFinder)
