// Stand-in for WorkManager's logger (androidx.work, not served): logs to android.util.Log.
package worklog

class WorkLog {
    /**
     * This stub always logs, while WorkManager's logger skips debug messages when its minimum
     * logging level is above debug.
     */
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    fun warning(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    companion object {
        private val instance = WorkLog()

        @JvmStatic fun get(): WorkLog = instance
    }
}
