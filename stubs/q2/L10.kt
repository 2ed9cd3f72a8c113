// Stand-ins for media3's Clock and Log (media3, not served).
package q2

/** A clock of elapsed and wall time. */
open class ClockSource {
    open fun elapsedRealtime(): Long = android.os.SystemClock.elapsedRealtime()

    companion object {
        @JvmField val DEFAULT = ClockSource()
    }
}

object LogUtil {
    @JvmStatic fun error(tag: String, message: String, throwable: Throwable?) {
        android.util.Log.e(tag, message, throwable)
    }
}
