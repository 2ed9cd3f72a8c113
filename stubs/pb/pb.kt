// Kotlin's EmptyCoroutineContext under its obfuscated name (returns the served value).
package pb

object j_2 {
    @JvmField val a: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}
