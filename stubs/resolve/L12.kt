// Stand-in for Kotlin compiler descriptor utilities under an invented name (library code, not served under this name).
package resolve

import descriptors.ClassDescriptor

/** A fully qualified name: [unsafe] its dotted form. */
class FqName(@JvmField val unsafe: String)

object DescriptorUtils {
    @JvmStatic fun fqNameOf(descriptor: ClassDescriptor): FqName =
        FqName(if (descriptor.packageName.isEmpty()) descriptor.name else descriptor.packageName + "." + descriptor.name)
}
