package app.clerk.http

import com.clerk.api.Clerk
import com.clerk.api.network.serialization.successOrNull
import com.clerk.api.session.GetTokenOptions

/**
 * Yields null instead of the failure when the token request does not succeed.
 */
suspend fun fetchTokenCoroutine() = Clerk.auth.getToken(
    GetTokenOptions("ballys-ctv"),
).successOrNull()

/** The block ApiKeyInterceptor runs blocking, built as the compiled lambda was: (arity, completion). */
class FetchTokenCoroutine(arity: Int, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> String? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchTokenCoroutine()
}
