// Kotlin's keywords under an invented name (library code, not served under this name).
package renderer

object Keywords {
    @JvmField val KEYWORDS: Set<String> = setOf(
        "package", "as", "typealias", "class", "this", "super", "val", "var", "fun", "for", "null", "true", "false",
        "is", "in", "throw", "return", "break", "continue", "object", "if", "try", "else", "while", "do", "when", "interface", "typeof",
    )
}
