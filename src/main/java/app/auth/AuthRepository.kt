package app.auth

import com.clerk.api.Clerk
import com.clerk.api.network.serialization.successOrNull
import com.clerk.api.session.GetTokenOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** Whether someone is signed in. */
interface AuthRepository {
    /** The sign-in state, read afresh on each collection. */
    val authState: Flow<AuthState>
}

sealed interface AuthState

/** Nobody is signed in. */
data object LoggedOut : AuthState

/** Someone is signed in: the sign-in SDK gives a session token. */
data class LoggedIn(val token: String) : AuthState

/** The sign-in state as the sign-in SDK reports it: signed in while it gives a session token. */
class AuthRepositoryImpl : AuthRepository {
    override val authState: Flow<AuthState> = flow {
        val token = Clerk.auth.getToken(GetTokenOptions()).successOrNull()
        emit(if (token != null) LoggedIn(token) else LoggedOut)
    }

    /** The signed-in user, null while signed out. */
    val currentUser: Flow<LoggedIn?> = authState.map { it as? LoggedIn }
}
