package preferences

import android.content.Context
import android.content.SharedPreferences
import app.content.AuthenticatedState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's key-value preferences, over SharedPreferences "app_preferences". The view models and
 * helpers that take it (the hub's, the player's, sign-in's) are not joined yet, so no member of it
 * is called so far: they add their keys here as they come in.
 */
class AppPreferences(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /** The country of the phone number signed in with last (sign-in). */
    var countryCode: String?
        get() = preferences.getString("country_code", null)
        set(value) = preferences.edit().putString("country_code", value).apply()

    /** As the auth repository (app.auth.AuthRepository): the signed-in user, null while signed out. */
    val currentUser = MutableStateFlow<AuthenticatedState?>(null)

    /** The auth state: an AuthenticatedState while a user is signed in, else null. */
    val authState: Flow<AuthenticatedState?> get() = currentUser
}
