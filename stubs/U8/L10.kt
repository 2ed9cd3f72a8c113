// Stand-in for the tracing SDK's config constants (library code, not served).
package U8

object c_2 {
    /** The setting the tracing interceptor's tracer config takes. */
    @JvmField val T1: Any = Any()
}
