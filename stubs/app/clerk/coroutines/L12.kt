// Stand-in for the sign-in SDK's default coroutine scope factory (library code, not recovered here).
package app.clerk.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Makes the SDK's default scope. */
object DefaultInstanceFactory : () -> Any {
    override fun invoke(): Any = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
