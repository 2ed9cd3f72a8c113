// Stand-ins for Kotlin's addSuppressed and Pair under invented names (the served Throwable.addSuppressed; the pair of tuples).
package core

typealias ValuePair = tuples.ValuePair

object ThrowableUtils {
    @JvmStatic fun addSuppressed(cause: Throwable, error: Throwable) {
        if (cause !== error) cause.addSuppressed(error)
    }
}
