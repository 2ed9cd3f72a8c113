// Stand-ins for androidx.activity's ActivityResultRegistry, its callback and its registered callbacks (androidx.activity, not served).
package result

import android.content.Intent
import android.os.Bundle

fun interface ResultCallback<O> {
    fun onActivityResult(result: O)
}

/** A registered key's callback (null once its lifecycle stopped). */
class CallbackAndContract(@JvmField val callback: ResultCallback<*>?)

/** An activity result: its code and data. */
data class ActivityResult(val resultCode: Int, val data: Intent?)

/**
 * Request codes by key, callbacks by key, keys launched and waiting for a result, and results that
 * came while no callback was there.
 */
abstract class ResultRegistry {
    @JvmField val rcToKey = HashMap<Int, String>()
    @JvmField val keyToCallback = HashMap<String, CallbackAndContract>()
    @JvmField val launchedKeys = ArrayList<String>()
    @JvmField val parsedPendingResults = HashMap<String, Any?>()
    @JvmField val pendingResults = Bundle()

    /** Delivers a result to the callback of [requestCode]'s key, or keeps it pending; false for an unknown code. */
    @Suppress("UNCHECKED_CAST")
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val key = rcToKey[requestCode] ?: return false
        val callback = keyToCallback[key]?.callback as ResultCallback<Any?>?
        if (callback != null && launchedKeys.remove(key)) {
            callback.onActivityResult(ActivityResult(resultCode, data))
        } else {
            parsedPendingResults.remove(key)
            // Keeps only the Intent and drops the result code; androidx keeps an ActivityResult
            // holding both.
            pendingResults.putParcelable(key, data)
        }
        return true
    }
}
