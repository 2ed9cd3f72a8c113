package preferences

import android.content.Context
import android.content.SharedPreferences

/** The app's key-value preferences, over SharedPreferences "app_preferences". */
class AppPreferences(context: Context) {
    /**
     * Private to the app. The setter uses apply(), which writes in the background and reports no
     * failure.
     */
    val preferences: SharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /** The country of the phone number signed in with last (sign-in). */
    var countryCode: String?
        get() = preferences.getString("country_code", null)
        set(value) = preferences.edit().putString("country_code", value).apply()
}
