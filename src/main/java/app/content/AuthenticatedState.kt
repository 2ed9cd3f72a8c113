package app.content

/** The auth state while a user is signed in. */
data class AuthenticatedState(val userId: String)
