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
