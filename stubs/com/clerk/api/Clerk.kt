// Stand-in for the sign-in SDK's entry object: there is no session, so no token is given.
package com.clerk.api

import com.clerk.api.network.serialization.ClerkResult
import com.clerk.api.session.GetTokenOptions

object Clerk {
    val auth = Auth()

    class Auth {
        /** The session token for [options]; fails while nobody is signed in. */
        suspend fun getToken(options: GetTokenOptions): ClerkResult<String> = ClerkResult.Failure("no session")
    }
}
