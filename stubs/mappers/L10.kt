// Stand-ins for a library's model mapper and the hint resolver over its results (library code, not served).
package mappers

fun interface ModelMapper {
    fun map(model: Any): Any?
}

fun interface HintResolver {
    fun findDesugarLibDeExclusionHint(key: Any): String?
}
