// Stand-ins for the tracing SDK's span context and androidx.tracing's trace level (library code, not served).
package tracing

interface SpanContext

/** androidx.tracing's trace level read before sections (the section calls go to android.os.Trace). */
object TraceState {
    @JvmField var level = 0
}
