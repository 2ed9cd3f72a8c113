// Stand-ins for the tracing SDK's tracer builder and its no-op builder (library code, not served).
package Q8

/** A tracer builder: [e] sets the header types, [h] keeps traces apart from RUM, [build] makes the tracer. */
abstract class b_2 {
    abstract fun e(tracingHeaderTypes: Set<*>): b_2
    abstract fun h(): b_2
    abstract fun build(): Any
}

/** The builder used when no SDK core is there: it builds a tracer that records nothing. */
class d_2(kind: Int) : b_2() {
    override fun e(tracingHeaderTypes: Set<*>): b_2 = this
    override fun h(): b_2 = this
    override fun build(): Any = NoOpTracer
}

object NoOpTracer
