/*
 * Wraps SharedPreferences for long values, committing each change synchronously.
 */
package app.lifecycle

import android.content.SharedPreferences

class PreferenceStore(val preferences: SharedPreferences) {

    fun readLong(defaultValue: Long, key: String): Long {
        return preferences.getLong(key, defaultValue)
    }

    /**
     * commit blocks until written and returns whether it succeeded.
     */
    fun writeLong(value: Long, key: String): Boolean {
        return preferences.edit().putLong(key, value).commit()
    }

    /**
     * The commit result is discarded here.
     */
    fun removeKey(key: String) {
        preferences.edit().remove(key).commit()
    }
}
