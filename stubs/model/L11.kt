// Stand-in for the data-transport library's metrics report builder (library code, not served).
package model

class MetricsBuilder(@JvmField val kind: Int, @JvmField val strict: Boolean) {
    @JvmField var start: Any? = null
    @JvmField var entries: ArrayList<Any?>? = null
    @JvmField var totals: Any? = null
    @JvmField var namespace: String = ""

    fun build(droppedBySource: Map<Any?, Any?>) = metrics.MetricsReport(droppedBySource, namespace)
}
