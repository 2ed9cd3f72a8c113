// Stand-in for Compose's precondition helper under an invented name (library code, not served under this name).
package checks

object Require {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
