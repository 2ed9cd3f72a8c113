package app.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The viewer's subscriptions (keys of teams or prospects), stored under [key] in [store]. */
class PreferenceRepository(private val store: SharedPreferences, private val key: String) {
    /**
     * Read once at construction. Later writes to this key from elsewhere do not reach the flow.
     */
    private val subscriptions = MutableStateFlow(store.getStringSet(key, null).orEmpty().toSet())

    /** The stored subscriptions. */
    val preferences = Stored(subscriptions.asStateFlow())

    class Stored(val flow: StateFlow<Set<String>>)

    /** Subscribes to [subject], or unsubscribes when subscribed; the result is whether it is subscribed now. */
    suspend fun toggleSubscription(subject: String): Result<Boolean> = runCatching {
        val updated = subscriptions.value.let { if (subject in it) it - subject else it + subject }
        // The store is written before the flow, so collectors only see a set that was stored. If
        // the edit throws, the flow keeps the old set and the Result is a failure.
        store.edit { putStringSet(key, updated) }
        subscriptions.value = updated
        subject in updated
    }
}
