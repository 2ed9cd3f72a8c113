package epg.model

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.api.ApiService
import app.dto.EpgEventDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ui.compose.CommonUtils.Companion.buildHourSlots
import ui.compose.CommonUtils.Companion.parseDate

/**
 * The EPG: the backend's EPG events as an [EpgUiState] over a window of [EpgUiState.windowHours]
 * from the current hour. Channels are keyed by their uuid, as the events name them; the hour slots
 * are CommonUtils.buildHourSlots(windowHours, windowStartTime)'s and times are read by
 * CommonUtils.parseDate.
 */
class EpgRepository(
    private val api: ApiService,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    /**
     * Starts loading with a full 48-hour window from construction time, so the hour slots exist
     * before the first load.
     */
    private val _uiState = MutableStateFlow(empty(System.currentTimeMillis(), isLoading = true, error = null))
    val uiState: StateFlow<EpgUiState> = _uiState.asStateFlow()

    /** Loads the programmes on the channels [channelUuids] (all when empty); a failure is kept as the error. */
    suspend fun load(channelUuids: List<String> = emptyList(), now: Long = System.currentTimeMillis()) {
        // Old channels and programmes stay visible while loading; only a previous error is
        // cleared.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        // An empty list sends null for all channels. On failure, the state becomes an empty window
        // at now with the exception's message, or "EPG unavailable" when it has none.
        _uiState.value = runCatching { api.getEpgEvents(channelUuids.takeIf { it.isNotEmpty() }?.joinToString(",")) }
            .fold({ build(it.events, now) }, { empty(now, isLoading = false, error = it.message ?: "EPG unavailable") })
    }

    /** The programme on [channelUuid] at [now], if any. */
    fun programAt(channelUuid: String?, now: Long = System.currentTimeMillis()): EpgProgram? =
        _uiState.value.programs.values.firstOrNull { it.channelId == channelUuid && it.startTime <= now && now < it.endTime }

    companion object {
        /**
         * One hour in milliseconds.
         */
        private const val HOUR_MS = 3_600_000L

        /** The state for [events], its window starting at the hour of [now]. */
        fun build(events: List<EpgEventDto>, now: Long): EpgUiState {
            val base = empty(now, isLoading = false, error = null)
            // Events with an unparsable since or till, or with no channel uuid, are dropped.
            val programs = events.mapNotNull { e ->
                val start = parseDate(e.since) ?: return@mapNotNull null
                val end = parseDate(e.till) ?: return@mapNotNull null
                EpgProgram(e.id.toString(), e.channelUuid?.toString() ?: return@mapNotNull null, e.title.orEmpty(), start, end, e.isLive)
            }
            // The window length: 48 hours is 172,800,000 ms.
            val window = (base.windowEndTime - base.windowStartTime).toFloat()
            // Only programmes overlapping the window get a layout. The ends are half-open, so one
            // ending exactly at the window start is left out.
            val layouts = programs.filter { it.endTime > base.windowStartTime && it.startTime < base.windowEndTime }
                .groupBy { it.channelId }
                .mapValues { (_, list) ->
                    list.sortedBy { it.startTime }.map {
                        // Clipped to the window. For example, a programme from 09:30 to 11:00 in a
                        // window from 10:00 gets offset 0 and width 1 h / 48 h ≈ 0.0208.
                        val start = maxOf(it.startTime, base.windowStartTime)
                        EpgProgramLayout(it, (start - base.windowStartTime) / window, (minOf(it.endTime, base.windowEndTime) - start) / window)
                    }
                }
            // Channels come from all programmes, even ones outside the window, in order of first
            // appearance. A repeated programme id keeps the last event.
            return base.copy(
                channels = programs.map { it.channelId }.distinct().map { EpgChannel(it, it, null) },
                programs = programs.associateBy { it.id },
                programLayouts = layouts,
            )
        }

        private fun empty(now: Long, isLoading: Boolean, error: String?): EpgUiState {
            // Floors to the whole hour; for example, 5,400,000 ms (1.5 h) becomes 3,600,000.
            val start = now / HOUR_MS * HOUR_MS
            val hours = 48
            return EpgUiState(
                isLoading = isLoading,
                error = error,
                channels = emptyList(),
                programs = emptyMap(),
                programLayouts = emptyMap(),
                channelPlayback = emptyMap(),
                timeSlots = buildHourSlots(hours, start),
                windowStartTime = start,
                windowEndTime = start + hours * HOUR_MS,
                windowHours = hours,
            )
        }
    }
}
