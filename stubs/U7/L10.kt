// Stand-ins for the SDK telemetry's header types and the header-type setting it reports (library code, not served).
package U7

enum class l_2 { DATADOG, B3, B3MULTI, TRACECONTEXT }

/** The header types an interceptor uses, as telemetry reports them. */
class m(@JvmField val a: Set<l_2>)
