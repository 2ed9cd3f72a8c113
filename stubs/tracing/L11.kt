// Stand-in for the tracing SDK's span context (library code, not served).
package tracing

interface SpanContext
