/*
 * Builds an edit lambda that stores the given start time under the blur timer key.
 */
package app.hub.settings

import androidx.datastore.preferences.core.MutablePreferences

fun SaveBlurTimerStartLambda(startMs: Long): suspend (MutablePreferences) -> Unit = { prefs ->
    prefs[HubSettings.BLUR_TIMER_START_MS] = startMs
}
