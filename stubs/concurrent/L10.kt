// Stand-in for a settable future (androidx.concurrent's ResolvableFuture, not served).
package concurrent

import java.util.concurrent.CompletableFuture

class ResultFuture<T> : CompletableFuture<T>() {
    fun set(value: T): Boolean = complete(value)
    fun setException(t: Throwable): Boolean = completeExceptionally(t)
}
