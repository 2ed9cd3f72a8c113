// Stand-in for the sign-in SDK's entry object: there is no session, so no token is given.
package com.clerk.api

import com.clerk.api.network.serialization.ClerkResult
import com.clerk.api.session.GetTokenOptions
import com.clerk.api.session.Session
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object Clerk {
    val auth = Auth()

    /** The current session (none: nobody is signed in). */
    @JvmField val l: StateFlow<Session?> = MutableStateFlow(null)

    class Auth {
        /** The session token for [options]; fails while nobody is signed in. */
        suspend fun getToken(options: GetTokenOptions): ClerkResult<String> = ClerkResult.Failure("no session")
    }
}
