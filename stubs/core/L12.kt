// Kotlin's result check under an invented name (forwards to the obfuscated lb.a_2.f, Kotlin's throwOnFailure).
package core

object ResultChecks {
    /** Rethrows the exception of a failed result. */
    @JvmStatic fun throwIfFailure(result: Any?) = lb.a_2.f(result)
}
