/*
 * Calls collectInitial on the source, then passes each state to onState, with conflate dropping
 * intermediate states while onState is still running.
 */
package app.country.flow

import kotlinx.coroutines.flow.conflate

class CountryStateCollector(
    private val viewModel: CountryViewModel,
) {
    suspend fun run() {
        viewModel.source.collectInitial()

        viewModel.state().flow.conflate().collect { viewModel.onState(it) }
    }
}
