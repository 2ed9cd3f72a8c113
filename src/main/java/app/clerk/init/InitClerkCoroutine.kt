/*
 * Runs configurationManager.a with the given key, frontend API, environment, timeout and context
 * in a child coroutine of the receiver scope, then suspends until it finishes.
 */
package app.clerk.init

import android.content.Context
import com.clerk.api.configuration.ConfigurationManager
import com.clerk.api.network.model.environment.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.initClerkCoroutine(
    configurationManager: ConfigurationManager,
    publishableKey: String,
    frontendApi: String,
    environment: Environment,
    timeout: Long?,
    context: Context,
) {
    // Awaiting at once makes the call sequential, and any exception thrown inside a is rethrown
    // here by await.
    async<Unit> {
        configurationManager.a(
            publishableKey,
            frontendApi,
            environment,
            timeout,
            context,
        )
    }.await()
}
