// Stand-in for the Kotlin compiler's JVM type mapping under an invented name (library code, not recovered here).
package app.gesture

import descriptors.ClassDescriptor

object TypeMapping {
    /** The internal name of [descriptor]: its package with slashes, then its nested name with dollars. */
    @JvmStatic fun computeInternalName(descriptor: ClassDescriptor, names: mapping.JvmNames): String {
        val pkg = descriptor.packageName.replace('.', '/')
        val nested = descriptor.name.replace('.', '$')
        return if (pkg.isEmpty()) nested else "$pkg/$nested"
    }
}
