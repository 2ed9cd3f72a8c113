// Stand-in for Compose's outlined argument check (throws IllegalArgumentException).
package r0

object Checks {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
