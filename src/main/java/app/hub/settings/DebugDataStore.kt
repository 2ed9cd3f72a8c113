/*
 * Declares one preferences DataStore file for debug settings, reachable from any Context as an
 * extension property.
 */
package app.hub.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val debugDataStoreHolder = preferencesDataStore(name = "debug_settings")
val Context.debugDataStore: DataStore<Preferences> by debugDataStoreHolder
