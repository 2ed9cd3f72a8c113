// Stand-in for coroutine-context arithmetic under an invented package name (the served CoroutineContext.plus).
package contexts

import kotlin.coroutines.CoroutineContext

object ScopeUtils {
    /** first + second. */
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
