/*
 * Edit lambda that deletes the stored blur timer start time.
 */
package app.hub.settings

import androidx.datastore.preferences.core.MutablePreferences

val ClearBlurTimerStartLambda: suspend (MutablePreferences) -> Unit = { prefs ->
    prefs.remove(HubSettings.BLUR_TIMER_START_MS)
}
