// Stand-in for the IO dispatcher under an invented package name (the served Dispatchers.IO).
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}
