/*
 * Collects collectSource into a StateCollectorSink that holds the view model and the scope.
 */
package app.home

import collectors.StateCollectorSink
import kotlinx.coroutines.CoroutineScope

internal suspend fun stateCollector(context: HubViewModel, scope: CoroutineScope) {
    context.collectSource.collect(StateCollectorSink(context, scope))
}
