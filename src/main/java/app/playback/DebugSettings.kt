/*
 * Exposes four preference flows from the given HubSettings under shorter names, read at
 * construction, so callers can observe debug timing and analytics settings.
 */
package app.playback

import app.hub.settings.HubSettings
import app.hub.settings.PreferenceFlow

class DebugSettings(val debugPreferences: HubSettings) {

    val hubAutoHideDelay: PreferenceFlow = debugPreferences.hubAutoHideDelayFlow
    val blurTimeout: PreferenceFlow = debugPreferences.blurTimeoutFlow
    val blurTimerStart: PreferenceFlow = debugPreferences.blurTimerStartFlow
    val analyticsEnabled: PreferenceFlow = debugPreferences.analyticsEnabledFlow
}
