// Stand-ins for logging SDK internals under invented names (library code, not served under these names).
package logging

/** Who a log message is for. */
enum class DataUsage { USER, MAINTAINER, TELEMETRY }

/** A feature's logger: [log] writes at an android.util.Log level. */
class FeatureScope(@JvmField val tag: String) {
    fun log(level: Int, usage: DataUsage, message: () -> Any?, throwable: Throwable?) {
        android.util.Log.println(level, tag, message().toString() + if (throwable == null) "" else "\n" + android.util.Log.getStackTraceString(throwable))
    }
}
