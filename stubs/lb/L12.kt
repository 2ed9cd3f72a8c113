// Kotlin's result check under its obfuscated name (forwards to the served one).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lb

object a_2 {
    /** throwOnFailure: rethrows the exception of a failed result. */
    @JvmStatic fun f(value: Any?) {
        if (value is Result.Failure) throw value.exception
    }
}
