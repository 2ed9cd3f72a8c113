// Stand-in for Glide's Preconditions (Glide, not served).
package checks

object Arguments {
    @JvmStatic fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
