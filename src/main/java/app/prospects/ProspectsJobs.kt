package app.prospects

import android.util.Log
import app.viewercount.ViewerCountUpdate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Rebuilds the rows whenever the team filter changes. */
class LoadProspectsJob(private val viewModel: ProspectsViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged skips emissions that leave the filter unchanged, so other status
        // changes do not rebuild. collect does not return while the flow is active.
        viewModel.statusFlow.map { it.teamFilter }.distinctUntilChanged().collect { viewModel.rebuildSections() }
    }
}

/**
 * Loads the prospects and the rehab rows and rebuilds the rows; without [force], rows loaded
 * before are kept.
 */
class RefreshJob(private val viewModel: ProspectsViewModel, private val force: Boolean, continuation: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // cachedId doubles as the loaded marker: once it is set, only a forced refresh loads
        // again.
        if (!force && viewModel.cachedId != null) return
        viewModel.uiStateMutable.value = try {
            // Both loads must succeed. If either throws, prospects and cachedId are left as they
            // were and the state carries the error.
            val sections = listOf(viewModel.prospectsLoader.load(), viewModel.rehabsLoader.load())
            viewModel.prospects = sections
            // cachedId holds the load time in milliseconds since the epoch.
            viewModel.cachedId = System.currentTimeMillis()
            viewModel.rebuildSections()
            Identifier(sections.size, sections.sumOf { it.items.size }, null, viewModel.cachedId)
        } catch (e: Exception) {
            Log.e("ProspectsViewModel", "Failed to load prospects", e)
            // A failed load reports zero rows and no time, but keeps rows from an earlier load.
            Identifier(0, 0, e.message, null)
        }
    }
}

/**
 * Kind 1: the live viewer counts, keyed by programme. The cards show their programme's count, and
 * a row is highlighted while one of its cards is counted.
 */
class StatusCollector(private val viewModel: ProspectsViewModel, private val kind: Int) : FlowCollector<Map<Int, ViewerCountUpdate>> {
    override suspend fun emit(value: Map<Int, ViewerCountUpdate>) {
        val counted = { item: app.content.ContentItem ->
            ProspectsViewModel.applyRankOverride(viewModel, item, value)
        }
        // Counts are applied to both prospects and items so the two lists of a section agree.
        viewModel.prospects = viewModel.prospects.map { section ->
            section.copy(
                prospects = section.prospects.map { it.copy(content = counted(it.content)) },
                items = section.items.map(counted),
            )
        }
        viewModel.prospects.forEach { section ->
            val live = section.items.any { (it.viewerCountEntityId ?: -1) in value.keys }
            viewModel.updateSectionFlag(section.id, live)
        }
        viewModel.rebuildSections()
    }
}
