// Stand-ins for kotlin-reflect's unsafe FqName and special names (kotlin-reflect internals, not served under these names).
package qc

/** A dotted name. */
class QualifiedName(@JvmField val asString: String) {
    companion object {
        /** The segments of [name]; the root name has none. */
        @JvmStatic fun pathSegments(name: QualifiedName): List<String> = if (name.asString.isEmpty()) emptyList() else name.asString.split('.')
    }
}

object SpecialNameConstants {
    @JvmField val DEFAULT_COMPANION = "Companion"
}
