// Stand-ins for a library owner of a state store and a metrics library's bootstrap (library code, not served).
package base

open class StateOwner {
    @JvmField var store: Any? = null
}

/** Holds the metrics implementation once it is made. */
open class MetricsBootstrap {
    @JvmField var metricsImpl: Any? = null
}
