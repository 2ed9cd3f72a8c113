// Stand-in for the Kotlin-to-Java class map under an invented name (library code, not served under this name).
package platform

object JvmMapping {
    /**
     * Only these; kotlin-reflect also maps Iterator and Cloneable.
     */
    private val map = mapOf(
        "kotlin.Any" to "java.lang.Object", "kotlin.String" to "java.lang.String", "kotlin.CharSequence" to "java.lang.CharSequence",
        "kotlin.Throwable" to "java.lang.Throwable", "kotlin.Number" to "java.lang.Number", "kotlin.Comparable" to "java.lang.Comparable",
        "kotlin.Enum" to "java.lang.Enum", "kotlin.Annotation" to "java.lang.annotation.Annotation",
        "kotlin.collections.Iterable" to "java.lang.Iterable", "kotlin.collections.Collection" to "java.util.Collection",
        "kotlin.collections.List" to "java.util.List", "kotlin.collections.Set" to "java.util.Set", "kotlin.collections.Map" to "java.util.Map",
    )

    /** The Java class a Kotlin class maps to, or null. */
    @JvmStatic fun mapKotlinToJava(fqName: String): String? = map[fqName]
}
