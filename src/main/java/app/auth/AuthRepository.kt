package app.auth

import app.content.AuthenticatedState
import com.clerk.api.Clerk
import com.clerk.api.network.serialization.successOrNull
import com.clerk.api.session.GetTokenOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** Whether someone is signed in (also read as app.data.AuthRepository and auth.AuthRepository). */
interface AuthRepository {
    /** The sign-in state, read afresh on each collection. */
    val authState: Flow<AuthState>
}

/**
 * LoggedOut, or AuthenticatedState (also named LoggedIn).
 */
interface AuthState

/** Nobody is signed in. */
data object LoggedOut : AuthState

/** Someone is signed in: the player reads it as AuthenticatedState, the socket and teams as LoggedIn. */
typealias LoggedIn = AuthenticatedState

/** The sign-in state as the sign-in SDK reports it: signed in while it gives a session token. */
class AuthRepositoryImpl : AuthRepository {
    /**
     * A cold flow: each collection asks the SDK for a token again and emits one value.
     */
    override val authState: Flow<AuthState> = flow {
        // A failed token request counts as signed out.
        val token = Clerk.auth.getToken(GetTokenOptions()).successOrNull()
        val user = Clerk.user
        // Needs both a token and a user; if either is null, the state is LoggedOut.
        emit(if (token != null && user != null) AuthenticatedState(user.id) else LoggedOut)
    }

    /** The signed-in user, null while signed out. */
    val currentUser: Flow<AuthenticatedState?> = authState.map { it as? AuthenticatedState }
}
