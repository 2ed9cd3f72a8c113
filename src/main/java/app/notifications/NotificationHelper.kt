package app.notifications

import android.content.SharedPreferences
import androidx.core.content.edit

/** Whether the viewer gets notified of followed prospects, kept in the app's preferences. */
class NotificationHelper(private val preferences: SharedPreferences) {
    /**
     * False until enable has been called once.
     */
    val isEnabled: Boolean get() = preferences.getBoolean(KEY, false)

    /**
     * edit applies asynchronously by default; a read straight after still sees the new value in
     * memory.
     */
    fun enable() = preferences.edit { putBoolean(KEY, true) }

    fun disable() = preferences.edit { putBoolean(KEY, false) }

    private companion object {
        const val KEY = "prospect_notifications_enabled"
    }
}
