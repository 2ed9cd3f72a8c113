// Stand-ins for the tracing SDK's OkHttp interceptor settings and its log messages (library code, not served).
package app.tracing.config

/** A tracing interceptor's first-party hosts, sampler and header types by host. */
class TracingInterceptor(
    @JvmField val localHostConfig: g7.FirstPartyHosts,
    @JvmField val sampler: Sampler,
    @JvmField val tracingHeaderTypes: Map<String, Set<M8.c_2>>,
)

/** Samples traces at a rate [t] in percent. */
fun interface Sampler {
    fun t(): Float?
}

object TracingLogMessages {
    @JvmField val EMPTY_CONFIG_WARNING: () -> Any? = {
        "You set up a TracingInterceptor, but no first-party hosts were declared, so no trace will be created."
    }
}
