/*
 * Keeps the prospects screen state in statusFlow and publishes it, merged with statusStore's
 * preferences, as combinedFlow. Construction forces a refresh, starts a load job and feeds viewer
 * count updates from the websocket into the model. Loaded sections sit in prospects, and
 * rebuildSections turns them into filtered ContentSections for the current team filter and writes
 * them into statusFlow. Any change to prospects or to the filter therefore needs a rebuild before
 * the UI sees it. Subscription toggles go through teamsStore and switch notifications on or off.
 */
package app.prospects

import kotlinx.coroutines.flow.SharingStarted
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepositoryImpl
import app.browse.MappedFlow
import app.browse.StateMerger
import app.content.ContentItem
import app.content.ContentSection
import app.content.SectionStyle
import app.auth.AuthRepository
import app.data.ProspectSection
import app.notifications.NotificationHelper
import app.repository.PreferenceRepository
import app.repository.SectionRepository
import app.viewercount.ViewerCountUpdate
import app.viewercount.ViewerCountWebSocket
import kotlinx.coroutines.flow.update
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ProspectsViewModel(
    internal val prospectsLoader: SectionRepository,
    internal val rehabsLoader: SectionRepository,
    private val authRepository: AuthRepository,
    statusStore: PreferenceRepository,
    internal val teamsStore: PreferenceRepository,
    private val viewerCountWs: ViewerCountWebSocket,
    internal val notificationManager: NotificationHelper,
) : ViewModel() {
    internal val statusFlow = MutableStateFlow(ProspectsUiState())

    /**
     * Starts eagerly, so combinedFlow holds a value even before it has a collector, beginning from
     * an empty ProspectsUiState.
     */
    val combinedFlow =
        combine(
            statusFlow,
            statusStore.preferences.flow,
            StateMerger(3, null, 1),
        ).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ProspectsUiState(),
        )

    /**
     * Shares only while collected, and reads false until the first mapped value arrives.
     */
    val signedInFlow =
        MappedFlow((authRepository as AuthRepositoryImpl).currentUser, 1)
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                false,
            )

    internal val uiStateMutable = MutableStateFlow(Identifier(0, 0, null, null))
    val uiState = uiStateMutable.asStateFlow()

    /**
     * Raw loaded sections; rebuildSections reads this list but never changes it.
     */
    var prospects: List<ProspectSection> = emptyList()

    private var refreshJob: Job? = null

    var cachedId: Long? = null

    init {
        refresh(force = true)
        viewModelScope.launch(block = LoadProspectsJob(this, null))
        viewModelScope.launch {
            viewerCountWs.stateFlow.collect(
                StatusCollector(this@ProspectsViewModel, 1),
            )
        }
    }

    /**
     * A running refresh is kept unless force is true, in which case it is cancelled and replaced;
     * with no job, or a finished one, a new refresh always starts.
     */
    fun refresh(force: Boolean) {
        val job = refreshJob
        if (job != null && job.isActive) {
            if (!force) return
            job.cancel(null)
        }
        refreshJob = viewModelScope.launch(block = RefreshJob(this, force, null))
    }

    fun rebuildSections() {
        val teamFilter = statusFlow.value.teamFilter
        val teamKey = teamFilter.team
        val sections =
            prospects.mapNotNull { loaded ->
                val filteredItems =
                    when {
                        // Sections with prospects are filtered on team or parent organisation, so
                        // a prospect matches when either normalised name equals the normalised
                        // team label.
                        loaded.prospects.isNotEmpty() -> {
                            if (teamKey == Team.All) {
                                loaded.prospects.map { it.content }
                            } else {
                                val match = normalizeKey(teamKey.label)
                                loaded.prospects
                                    .filter { loadedItem ->
                                        normalizeKey(loadedItem.teamName) == match ||
                                            normalizeKey(loadedItem.parentOrgName) == match
                                    }.map { it.content }
                            }
                        }
                        // The rehab section keeps an item when its home or away team short name
                        // matches the team.
                        loaded.key == "cms.top-prospects-rehabs" -> {
                            val mapped = loaded.items
                            if (teamKey == Team.All) {
                                mapped
                            } else {
                                val match = normalizeKey(teamKey.label)
                                mapped.filter { normalizeKey(it.homeTeamShortName) == match || normalizeKey(it.awayTeamShortName) == match }
                            }
                        }
                        else -> {
                            loaded.items
                        }
                    }
                // Sections left without items are dropped, so no empty section is shown.
                if (filteredItems.isEmpty()) {
                    null
                } else {
                    ContentSection(loaded.id, loaded.title, SectionStyle.MILB_ZONE, filteredItems, loaded.rankInfo)
                }
            }
        // Retries until compareAndSet succeeds, so a concurrent change to other fields such as
        // teamFilter between the read and the write is not lost.
        while (true) {
            val current = statusFlow.value
            val updated = current.copy(sections = sections)
            if (statusFlow.compareAndSet(current, updated)) {
                break
            }
        }
    }

    /** Shows the prospects of [team] only ([Team.All]: every team's). */
    fun selectTeam(team: Team) {
        statusFlow.update { it.copy(teamFilter = TeamFilter(team)) }
    }

    /** Subscribes to [key]'s notifications, or unsubscribes. */
    fun toggleSubscription(key: String) {
        viewModelScope.launch { ToggleStateJob(this@ProspectsViewModel, key).toggle() }
    }

    fun updateSectionFlag(
        sectionId: String,
        highlighted: Boolean,
    ) {
        // Only the section with sectionId changes, and one without rankInfo keeps it null; the
        // rebuild then makes the new flag visible in statusFlow.
        val updated =
            prospects.map { loaded ->
                if (loaded.id == sectionId) {
                    loaded.copy(rankInfo = loaded.rankInfo?.copy(isHighlighted = highlighted))
                } else {
                    loaded
                }
            }
        prospects = updated
        rebuildSections()
    }

    companion object {
        /**
         * Trims, upper-cases with the root locale and turns spaces into dashes, so " a b " and
         * "A-B" compare equal; null gives an empty string.
         */
        private fun normalizeKey(value: String?): String =
            value
                ?.trim()
                ?.uppercase(Locale.ROOT)
                ?.replace(" ", "-")
                .orEmpty()

        fun applyRankOverride(
            viewModel: ProspectsViewModel,
            content: ContentItem,
            highlightedRanks: Map<Int, ViewerCountUpdate>,
        ): ContentItem {
            // The id comes from viewerCountEntityId, else from the digits after the last
            // underscore of content.id, e.g. "x_42" gives 42; with neither, content is returned as
            // is.
            val rankId =
                content.viewerCountEntityId
                    ?: content.id.substringAfterLast('_').toIntOrNull()
                    ?: return content
            val rankUpdate = highlightedRanks[rankId] ?: return content
            val watchingCount = content.watchingCount
            // An unchanged count returns the same instance, so no copy is made when nothing
            // differs.
            return if (watchingCount == rankUpdate.viewerCount) {
                content
            } else {
                content.copy(watchingCount = rankUpdate.viewerCount)
            }
        }
    }
}
