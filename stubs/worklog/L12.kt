// Stand-in for WorkManager's logger under an invented name (library code, not served under this name); writes to android.util.Log.
package worklog

class WorkLogger {
    fun warning(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }

    companion object {
        private val instance = WorkLogger()
        @JvmStatic fun get(): WorkLogger = instance
    }
}
