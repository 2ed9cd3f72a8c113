// Stand-in for the tracing SDK's settings (library code, not served).
package trace

class TracingConfig(@JvmField val enabled: Boolean)
