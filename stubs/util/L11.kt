// Stand-ins for library helper functions under these names (outlined helpers; library code, not served).
package util

object AppComponent {
    @JvmStatic fun hashCodeOf(value: Int): Int = Integer.hashCode(value)
}

/** Guava-style ImmutableList.copyOf: an unmodifiable copy. */
object Immutables {
    /**
     * Nulls are kept here; Guava's ImmutableList.copyOf throws NullPointerException on them.
     */
    @JvmStatic fun <T> copyOf(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
}

/** androidx.tracing's Trace.beginSection (forwards to android.os.Trace). */
fun Utils.beginSection(name: String) = android.os.Trace.beginSection(name)

/** media3's Util.constrainValue and a percentage. */
object MathUtil {
    @JvmStatic fun constrain(value: Long, min: Long, max: Long): Long = maxOf(min, minOf(value, max))

    @JvmStatic fun percent(part: Long, whole: Long): Float = part * 100f / whole
}

/** media3's network-type observer: runs its work on [executor] and updates its network type from a context. */
abstract class ExecutorHolder(@JvmField val executor: Any?) {
    abstract fun updateNetworkType(context: android.content.Context)
}

/** Kotlin's coerceIn on floats under an invented name. */
object InternalLogger {
    @JvmStatic fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
