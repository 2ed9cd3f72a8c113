// Stand-in for androidx.datastore.preferences.preferencesDataStore (Android-only, absent from
// datastore-preferences-core-jvm): one file-backed store per delegate, in
// context.filesDir/datastore/<name>.preferences_pb, as on Android.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Takes only the name, unlike the library function, which also accepts a corruption handler,
 * migrations and a coroutine scope.
 */
fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    object : ReadOnlyProperty<Context, DataStore<Preferences>> {
        private var store: DataStore<Preferences>? = null

        @Synchronized
        override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
            store ?: PreferenceDataStoreFactory.create {
                File(thisRef.applicationContext.filesDir, "datastore/$name.preferences_pb")
            }.also { store = it }
    }
