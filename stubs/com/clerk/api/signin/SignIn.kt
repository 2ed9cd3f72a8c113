// Stand-in for the sign-in SDK's sign-in attempt: holds the code it sent; the right code starts the session.
package com.clerk.api.signin

import com.clerk.api.Clerk
import com.clerk.api.network.serialization.ClerkResult

class SignIn internal constructor(private val userId: String, private val code: String) {
    var status: Status = Status.NEEDS_FIRST_FACTOR
        private set

    /** Checks [code] against the one sent; on a match the sign-in is complete and signed in. */
    suspend fun verifyCode(code: String): ClerkResult<SignIn> {
        if (code != this.code) return ClerkResult.Failure("Incorrect code")
        status = Status.COMPLETE
        Clerk.startSession(userId)
        return ClerkResult.Success(this)
    }

    enum class Status { NEEDS_FIRST_FACTOR, COMPLETE }
}
