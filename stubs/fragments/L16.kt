// Stand-ins for kotlin-reflect's package fragment provider under invented names (library internals, not served under these names).
package fragments

import names.QualifiedName

/** Provides the package fragments of a package. */
fun interface FragmentProvider {
    fun fragmentsOf(packageName: QualifiedName): List<Any>
}

object FragmentLookup {
    @JvmStatic fun collect(provider: FragmentProvider, packageName: QualifiedName): List<Any> = provider.fragmentsOf(packageName)
}
