package app.browse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whether each value of [upstream] is present (non-null); one kind. */
class MappedFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // One Boolean per upstream value, repeats included; null maps to false.
        upstream.collect { collector.emit(it != null) }
    }
}
