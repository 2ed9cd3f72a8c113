// Stand-ins for the tracing SDK's header types and the messages of its tracer set-up (library code, not served).
package M8

/** Trace propagation header styles. */
enum class c_2 { DATADOG, B3, B3MULTI, TRACECONTEXT }

/** Tracer set-up messages: [b] no tracing feature, [c] tracing feature present. */
object a_2 {
    @JvmField val b: () -> Any? = {
        "You're trying to create a tracer, but the Tracing feature was not enabled; no trace will be sent."
    }
    @JvmField val c: () -> Any? = { "Building the default tracer for the tracing interceptor." }
}
