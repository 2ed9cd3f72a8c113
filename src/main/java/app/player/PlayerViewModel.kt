/*
 * Holds the player screen's state as flows: the program lookup result, the current item, the
 * next-up countdown, the overlay or channel guide, the thumbnail state and a login flag. On
 * creation it looks up programId in the store. When the lookup finds nothing it marks the program
 * as not found; otherwise it publishes the item, launches its coroutines in viewModelScope and
 * starts progress tracking. Every switch to another item goes through cacheItem, which updates the
 * store, reloads the thumbnail and restarts tracking; playChannel and the countdown both route
 * there. loadPrograms maps card ids through the GuideLoaded state, so it finds channels only after
 * loadGuide has succeeded.
 */
package app.player

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.content.ContentItem
import app.playback.AuthRepositoryImpl
import app.playback.ChannelResolver
import app.progress.ProgressRepository
import analytics.AnalyticsTracker
import app.api.ApiService
import epg.model.EpgRepository
import ui.compose.ChannelMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PlayerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @JvmField val store: PlayerStore,
    private val api: ApiService,
    val authRepository: AuthRepository,
    val analyticsTracker: AnalyticsTracker,
    val channelResolver: ChannelResolver,
    @JvmField val watchProgressTracker: WatchProgressTracker,
    private val progressRepository: ProgressRepository,
    /** The programmes the channel guide shows. */
    val epg: EpgRepository,
) : ViewModel() {
    /**
     * The job started by loadThumbnail; each new load cancels the previous one.
     */
    private var signalFlow: Job? = null

    /** The job finding what plays after the current item (PlaybackStartContinuation). */
    @JvmField var pendingJob: Job? = null
    private var signals: Job? = null

    /**
     * An empty string when the saved state has no programId.
     */
    @JvmField val programId = savedStateHandle.get<String>("programId") ?: ""

    @JvmField internal val _programState = MutableStateFlow<ProgramState>(ProgramLoading)
    val programState: StateFlow<ProgramState> = _programState.asStateFlow()

    /**
     * Seeded from the same store lookup that init repeats, so item is already set before init
     * runs.
     */
    @JvmField internal val _item = MutableStateFlow<ContentItem?>(store.findPlayer(programId))
    val item: StateFlow<ContentItem?> = _item.asStateFlow()

    private val _nextUp = MutableStateFlow<NextUpState>(NextUpHidden)
    val nextUp: StateFlow<NextUpState> = _nextUp.asStateFlow()

    /**
     * Compose snapshot list, so UI reading entries recomposes when loadGuide replaces its
     * contents.
     */
    private val _entries = mutableStateListOf<Any>()
    val entries: List<Any> = _entries

    private val _overlay = MutableStateFlow<OverlayState>(OverlayHidden)
    val overlay: StateFlow<OverlayState> = _overlay.asStateFlow()

    /** The channel guide's state (GuideLoaded once its channels are in), as the guide's actions set it. */
    val guideState: MutableStateFlow<OverlayState> get() = _overlay

    private val _events = MutableSharedFlow<Unit>()
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    /**
     * The auth repository and its implementation are both the app's preferences, so the cast
     * always holds.
     */
    val isLoggedIn: StateFlow<Boolean> = (authRepository as AuthRepositoryImpl).currentUser
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _thumbnailBitmap = MutableStateFlow<ImageState>(BitmapLoading)
    val thumbnailBitmap: StateFlow<ImageState> = _thumbnailBitmap.asStateFlow()

    /**
     * Normalized key of the last item whose key job was launched; it starts null, so init always
     * launches.
     */
    private var lastKey: String? = null

    init {
        val found = store.findPlayer(programId)
        if (found == null) {
            _programState.value = ProgramNotFound()
        } else {
            _programState.value = ProgramLoaded(found)
            val key = found.id
            // Only the part before the first underscore counts, e.g. "abc_2" becomes "abc".
            val normalizedKey = key.substringBefore('_')
            if (normalizedKey != lastKey || _thumbnailBitmap.value !is BitmapSuccess) {
                lastKey = normalizedKey
                viewModelScope.launchKey(normalizedKey)
            }
            loadThumbnail(found)
            viewModelScope.launchSignals()
            // Tracking is keyed by the full id, not the normalized key.
            watchProgressTracker.start(key, found)
            viewModelScope.launchPlayback()
        }
    }

    private fun launchScheduledWithKey(key: String, item: ContentItem) {
        val startTime = item.startTime ?: return
        val endTime = item.endTime ?: return
        val startText = startTime.toString()
        val endText = endTime.toString()
        viewModelScope.launch { }
    }

    private fun launchScheduled(item: ContentItem) {
        val startTime = item.startTime ?: return
        val endTime = item.endTime ?: return
        val startText = startTime.toString()
        val endText = endTime.toString()
        viewModelScope.launch { }
    }

    // Counts down from five seconds before switching to the next item.
    suspend fun runNextUpCountdown(item: ContentItem, autoPlay: Boolean) {
        // Emits 5, 4, 3, 2, 1 one second apart, so the switch happens about five seconds after the
        // call; cancelling during delay leaves the countdown state showing and skips the switch.
        var secondsLeft = 5
        while (secondsLeft > 0) {
            _nextUp.value = NextUpCountdown(item, secondsLeft, autoPlay)
            delay(1000L)
            secondsLeft--
        }
        _nextUp.value = NextUpHidden
        // Stops tracking the item being left before cacheItem starts tracking the new one.
        _item.value?.let { watchProgressTracker.stop(it.id) }
        cacheItem(item)
    }

    suspend fun fetchProgress(contentId: String): Int? =
        try { progressRepository.fetch(contentId) } catch (e: CancellationException) { throw e } catch (_: Throwable) { null }

    private fun loadThumbnail(content: ContentItem) {
        // Cancelled before the image check, so an item without imageUrl still ends the previous
        // load while leaving the thumbnail state unchanged.
        signalFlow?.cancel()
        val thumbUrl = content.imageUrl ?: return
        signalFlow = viewModelScope.launch { }
    }

    /**
     * Publishes item, stores it in playersById, drops any saved overlay state for its id, reloads
     * the thumbnail and starts tracking it.
     */
    fun cacheItem(item: ContentItem) {
        _item.value = item
        store.playersById[item.id] = item
        store.overlayStates.remove(item.id)
        loadThumbnail(item)
        watchProgressTracker.start(item.id, item)
    }

    /** Stops the search for what plays next ([pendingJob]) and waits until it has ended. */
    suspend fun stopSearch(cause: CancellationException?) {
        // Joining after cancel means the old search has fully finished before the caller
        // continues; with no job this only clears the field.
        pendingJob?.let { it.cancel(cause); it.join() }
        pendingJob = null
    }

    private fun CoroutineScope.launchKey(key: String): Job = launch { }

    private fun CoroutineScope.launchSignals(): Job = launch { }

    private fun CoroutineScope.launchPlayback(): Job = launch { }

    /**
     * Loads the channel guide: the backend's channels as live cards into [entries] and a
     * GuideLoaded state (channels by brand); a failed request leaves both as they were.
     */
    suspend fun loadGuide() {
        // On success the list is cleared and refilled, so entries holds only the latest channels.
        val channels = runCatching { api.loadChannels().data.map(ChannelMapper::toContentItem) }.getOrNull() ?: return
        _entries.clear()
        _entries.addAll(channels)
        // Channels without a brand name are grouped together under an empty key.
        _overlay.value = GuideLoaded(channels, channels.groupBy { it.brandName.orEmpty() })
    }

    /** Plays [channel] in place of [previous], whose progress tracking stops. */
    fun playChannel(channel: ContentItem, previous: ContentItem?) {
        previous?.let { watchProgressTracker.stop(it.id) }
        cacheItem(channel)
    }

    /** Loads the guide's programmes for the channels [channelIds] (the cards' ids, "linear_<id>"). */
    suspend fun loadPrograms(channelIds: List<String>) {
        // Ids with no matching card are dropped, and without a GuideLoaded state every id is, so
        // epg.load then gets an empty list.
        val uuids = channelIds.mapNotNull { id -> (_overlay.value as? GuideLoaded)?.channels?.firstOrNull { it.id == id }?.uuid }
        epg.load(uuids)
    }
}
