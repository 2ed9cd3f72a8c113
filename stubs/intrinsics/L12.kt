// Kotlin's COROUTINE_SUSPENDED marker under an invented name (returns the served value).
package intrinsics

object SuspendState {
    @JvmField val SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
