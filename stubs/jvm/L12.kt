// Stand-in for JVM class-name helpers under an invented name (library code, not served under this name).
package jvm

object ClassNames {
    /** The internal name of the class [fqName]: dots become slashes. */
    @JvmStatic fun internalNameOf(fqName: String): String = fqName.replace('.', '/')
}
