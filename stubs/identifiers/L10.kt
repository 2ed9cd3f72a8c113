// Stand-in for a library's identifier resolver (library code, not served).
package identifiers

interface IdentifierResolver {
    fun findDesugarLibDeExclusionHint(model: Any): String?
}
