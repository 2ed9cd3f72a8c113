// Stand-in for the sign-in SDK's entry object: phone sign-in with a one-time code it issues and checks itself, the session it then holds (its token, its user) and sign-out. No server is involved; the code is "sent" to the log (tag ClerkSms).
package com.clerk.api

import android.util.Log
import com.clerk.api.network.serialization.ClerkResult
import com.clerk.api.session.GetTokenOptions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.clerk.api.signin.SignIn
import com.clerk.api.user.User
import kotlinx.coroutines.flow.asStateFlow
import java.util.Random

object Clerk {
    val auth = Auth()

    /** The accounts of this instance; each signs in by its phone number. */
    private val accounts = listOf(
        User("user_2jr5k", "Jordan", "Rivera", "jrivera", avatar("user_2jr5k"), "+15551234567"),
        User("user_7mq2c", "Casey", "Morgan", "cmorgan", null, "+447700900123"),
    )

    /** A profile image shipped with the stand-in, as a file URL. */
    private fun avatar(userId: String): String? = Clerk::class.java.getResource("/com/clerk/api/avatars/$userId.png")?.toString()

    /**
     * Codes and session tokens are drawn from a generator seeded by the setting `clerk.seed`
     * (default 1), so a run's codes repeat from one run to the next.
     */
    private val random = Random(System.getProperty("clerk.seed")?.toLongOrNull() ?: 1L)

    private class Session(val token: String, val user: User)

    private var session: Session? = null
    private val _userFlow = MutableStateFlow<User?>(null)

    /** The signed-in user, null while signed out. */
    val userFlow: StateFlow<User?> = _userFlow.asStateFlow()
    val user: User? get() = userFlow.value
    val isSignedIn: Boolean get() = session != null

    /** The SDK's session holder as its init code reads it: empty, as sessions live in [userFlow]'s accounts. */
    @JvmField val l: StateFlow<com.clerk.api.session.Session?> = MutableStateFlow(null)

    class Auth {
        /** The session token for [options]; fails while nobody is signed in. */
        suspend fun getToken(options: GetTokenOptions): ClerkResult<String> =
            session?.let { ClerkResult.Success(it.token) } ?: ClerkResult.Failure("no session")

        /** Starts a sign-in for the phone number [OtpParams.phone] and sends it a six-digit code. */
        suspend fun signInWithOtp(params: OtpParams.() -> Unit): ClerkResult<SignIn> {
            val phone = OtpParams().apply(params).phone
            val account = accounts.firstOrNull { it.phoneNumber == phone }
                ?: return ClerkResult.Failure("Couldn't find your account.")
            val code = synchronized(random) { "%06d".format(random.nextInt(1_000_000)) }
            Log.i("ClerkSms", "To $phone: $code is your verification code")
            return ClerkResult.Success(SignIn(account.id, code))
        }

        /** Ends the session; the token and the user are gone. */
        suspend fun signOut(): ClerkResult<Unit> {
            session = null
            _userFlow.value = null
            return ClerkResult.Success(Unit)
        }
    }

    class OtpParams {
        var phone: String? = null
    }

    /** Called by [SignIn] once its code is verified: the account's session starts. */
    internal fun startSession(userId: String) {
        val account = accounts.first { it.id == userId }
        val token = synchronized(random) { "sess_" + java.lang.Long.toHexString(random.nextLong()) }
        session = Session(token, account)
        _userFlow.value = account
    }
}
