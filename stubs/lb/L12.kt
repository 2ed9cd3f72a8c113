// Kotlin's result check, lazy() and LazyThreadSafetyMode under their obfuscated names (forward to the served ones).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package lb

object a_2 {
    /** throwOnFailure: rethrows the exception of a failed result. */
    @JvmStatic fun f(value: Any?) {
        if (value is Result.Failure) throw value.exception
    }

    /** lazy(mode, initializer). */
    @JvmStatic fun c(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)
}

/** LazyThreadSafetyMode's constants in declaration order. */
object j_2 {
    @JvmField val a = LazyThreadSafetyMode.SYNCHRONIZED
    @JvmField val b = LazyThreadSafetyMode.PUBLICATION
    @JvmField val c = LazyThreadSafetyMode.NONE
}
