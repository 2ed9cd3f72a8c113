package preferences

import android.content.Context
import android.content.SharedPreferences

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
}
