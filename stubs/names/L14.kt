// Stand-ins for kotlin-reflect's class ids and qualified names (library internals, not served under these names).
package names

/**
 * Here the parent of the empty name is empty, but kotlin-reflect's FqName throws for the root.
 */
class QualifiedName(val name: String) {
    /** The name without its last segment. */
    fun parent(): QualifiedName = QualifiedName(name.substringBeforeLast('.', ""))

    val unsafe: QualifiedName get() = this

    fun shortName(): QualifiedName = QualifiedName(name.substringAfterLast('.'))
}

class ClassIdentifier(val packageName: QualifiedName, val className: QualifiedName, val isLocal: Boolean = false)
