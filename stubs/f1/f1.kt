// Stand-in for the analytics SDK's logging helper (library code, not served under this name).
package f1

import android.util.Log

object v_2 {
    /** Logs [message] and [error] at error level under [tag]. */
    @JvmStatic fun P(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }
}
