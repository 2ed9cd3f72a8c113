/*
 * Reads and writes hub settings kept in the debug DataStore. Each setting is exposed as a Flow
 * that maps every preferences snapshot to one key's value, with a default when the key is absent.
 * A matching suspend function writes that key through an atomic edit. The blur timer start time
 * has no writer here; its key is internal so package-level edit lambdas can set or remove it.
 */
package app.hub.settings

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.map

class HubSettings(private val context: Context) {
    /**
     * Emits on every DataStore change, including changes to other keys, because no distinct filter
     * is applied.
     */
    val hubAutoHideDelayFlow = context.debugDataStore.data.map { prefs ->
        prefs[HUB_AUTO_HIDE_DELAY_SEC] ?: 0  // 0 = OFF by default
    }

    suspend fun saveHubAutoHideDelay(delaySec: Int) {
        // edit suspends until the change is persisted, and a failed write throws from this call.
        context.debugDataStore.edit { prefs ->
            prefs[HUB_AUTO_HIDE_DELAY_SEC] = delaySec
        }
    }

    // Logged-in status
    val isUserLoggedInFlow = context.debugDataStore.data.map { prefs ->
        prefs[IS_USER_LOGGED_IN] ?: false
    }

    suspend fun setUserLoggedIn(loggedIn: Boolean) {
        context.debugDataStore.edit { prefs ->
            prefs[IS_USER_LOGGED_IN] = loggedIn
        }
    }

    // Blur timeout (in minutes)
    val blurTimeoutFlow = context.debugDataStore.data.map { prefs ->
        prefs[BLUR_TIMEOUT_MIN] ?: 1440  // default: 1440 minutes = 24 hours
    }

    suspend fun saveBlurTimeout(minutes: Int) {
        context.debugDataStore.edit { prefs ->
            prefs[BLUR_TIMEOUT_MIN] = minutes
        }
    }

    /**
     * A stored 0L reads the same as a missing key, so a cleared timer and a start time of zero
     * look alike.
     */
    val blurTimerStartFlow = context.debugDataStore.data.map { prefs ->
        prefs[BLUR_TIMER_START_MS] ?: 0L  // 0L = no active timer session
    }

    // Analytics
    val analyticsEnabledFlow = context.debugDataStore.data.map { prefs ->
        prefs[ANALYTICS_ENABLED] ?: false  // default: disabled
    }

    suspend fun setAnalyticsEnabled(enabled: Boolean) {
        context.debugDataStore.edit { prefs ->
            prefs[ANALYTICS_ENABLED] = enabled
        }
    }

    companion object {
        private val IS_USER_LOGGED_IN = booleanPreferencesKey("is_user_logged_in")
        private val BLUR_TIMEOUT_MIN = intPreferencesKey("blur_timeout_min") // 0 = disabled, else minutes
        /**
         * Internal rather than private so the top-level save and clear lambdas in this package can
         * address it.
         */
        internal val BLUR_TIMER_START_MS = longPreferencesKey("blur_timer_start_ms")
        private val HUB_AUTO_HIDE_DELAY_SEC = intPreferencesKey("hub_auto_hide_delay_sec")
        private val ANALYTICS_ENABLED = booleanPreferencesKey("analytics_enabled")
        private const val MINUTES_PER_DAY = 1440
    }
}
