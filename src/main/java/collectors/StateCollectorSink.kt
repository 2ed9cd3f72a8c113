package collectors

import app.home.HubViewModel
import app.home.ZoneType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Receives the hub's zone and loads its rows; a new zone's load runs after the previous one. */
class StateCollectorSink(
    private val context: HubViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<ZoneType> {
    /**
     * Every zone is passed on, repeated ones included; nothing is filtered here.
     */
    override suspend fun emit(value: ZoneType) {
        context.loadZone(value)
    }
}
