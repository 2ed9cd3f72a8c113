// Stand-ins for Guava's Strings.nullToEmpty, a tracing library's header-key normalizer, a metrics library's log helpers and media3's device info (library code, not served).
package util

import android.util.Log
import java.util.Locale

object Strings {
    @JvmStatic fun nullToEmpty(s: String?): String = s ?: ""

    /** A header key as a tag name: lower case, with every character other than a letter, digit, '-' or '/' turned into '_'. */
    @JvmStatic fun normalizeKey(key: String?): String =
        nullToEmpty(key).trim().lowercase(Locale.ROOT).map { if (it.isLetterOrDigit() || it == '-' || it == '/') it else '_' }.joinToString("")
}

object Logs {
    @JvmStatic fun info(tag: String, message: String) { Log.i(tag, message) }
    @JvmStatic fun warn(tag: String, message: String) { Log.w(tag, message) }
    @JvmStatic fun error(tag: String, message: String) { Log.e(tag, message) }
    @JvmStatic fun logThrowable(tag: String, message: String, level: Int, t: Throwable) { Log.println(level, tag, message + Log.getStackTraceString(t)) }
}

object MediaUtil {
    /** Device name, model and SDK, as media3 logs them. */
    @JvmField val DEVICE_INFO: String = "${android.os.Build.DEVICE}, ${android.os.Build.MODEL}, ${android.os.Build.MANUFACTURER}, ${android.os.Build.VERSION.SDK_INT}"
}
