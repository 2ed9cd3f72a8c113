package app.content

/** A signed-in user (the player's name for app.auth.LoggedIn). */
data class AuthenticatedState(val userId: String) : app.auth.AuthState
