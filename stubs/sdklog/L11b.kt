// Stand-ins for the analytics and casting SDKs' loggers (library code, not served): they write to android.util.Log.
package sdklog

import android.util.Log

object EventLog {
    @JvmStatic fun warn(tag: String, message: String, t: Throwable?) {
        Log.w(tag, message, t)
    }
}

object SdkLog {
    @JvmStatic fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic fun log(tag: String, message: String, level: Int, t: Throwable?) {
        Log.println(level, tag, message + "\n" + Log.getStackTraceString(t))
    }
}
