package app.home

import analytics.AnalyticsTracker
import analytics.events.MainTabViewed
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.content.ContentItem
import app.dto.CmsComponentDto
import app.dto.CmsPageDataDto
import app.playback.Channel
import app.playback.ChannelResolver
import app.playback.ChannelsSection
import app.playback.ContentResult
import app.playback.ForYouSection
import app.playback.ProspectsSection
import app.playback.RecentlyWatchedSection
import app.playback.SavedCatalogRepository
import app.playback.UpcomingSection
import app.playback.WatchNowSection
import app.player.BitmapLoading
import app.player.ImageState
import app.section.Section
import app.shared.ServiceContext
import collectors.StateCollectorSink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The hub's view model: the zone's CMS page and its rows, the default channel for autoplay, the
 * coin badge and the selection. Its jobs are the app/home loaders that take it as their context.
 */
class HubViewModel(
    private val api: ApiService,
    resolver: ChannelResolver,
    savedCatalog: SavedCatalogRepository,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {
    /**
     * selectedHub here is read by both configRepository and collectSource, so a write to it
     * changes which page the next load asks for.
     */
    val uiState = MutableStateFlow(UiState())

    private val _sections = MutableStateFlow<List<Section>>(emptyList())
    val sections: StateFlow<List<Section>> = _sections.asStateFlow()

    val channelRepository = ChannelRepository(resolver)
    /**
     * The zone is read on every load, so the page asked for is the hub selected at that moment,
     * not the one at construction.
     */
    val configRepository = ConfigRepository(api) { uiState.value.selectedHub }
    val configFlow = MutableStateFlow<CmsPageDataDto?>(null)
    val countSource = CountSource(api)
    val countFlow = MutableStateFlow<Int?>(null)
    val loadingFlow = MutableStateFlow(true)
    val preloader = Preloader(savedCatalog)
    val session = Session()
    /** The rewards image: loading, loaded or failed. */
    val rewardsFlow = MutableStateFlow<ImageState>(BitmapLoading)
    val rewardsRepository = RewardsRepository()

    /** The zone whose rows the hub shows; a change reloads them. */
    val collectSource: Flow<ZoneType> = uiState.map { it.selectedHub }.distinctUntilChanged()

    /** Set while a background preview is being started. */
    @JvmField var inFlight = false

    /**
     * Each job runs in its own coroutine of viewModelScope, so none waits for another, and all are
     * cancelled when the view model is cleared.
     */
    init {
        viewModelScope.launch { channelLoader(this@HubViewModel) }
        viewModelScope.launch { clearErrorJob(this@HubViewModel) }
        viewModelScope.launch { countLoader(this@HubViewModel) }
        viewModelScope.launch { preloadRunner(this@HubViewModel) }
        viewModelScope.launch { stateCollector(this@HubViewModel, this) }
    }

    /** Switches the hub to [zone]; the rows follow through [collectSource]. */
    fun selectZone(zone: ZoneType) {
        // The early return keeps a reselect of the shown zone from tracking a second
        // MainTabViewed.
        if (uiState.value.selectedHub == zone) return
        uiState.update { it.copy(selectedHub = zone) }
        analyticsTracker.track(MainTabViewed(zone.value))
    }

    /** Loads [zone]'s CMS page, then each of its rows, keeping the rows that load. */
    suspend fun loadZone(zone: ZoneType) {
        configLoader(this)
        // A null page, whether never loaded or failed, empties the rows rather than leaving the
        // previous zone's rows on screen.
        val page = configFlow.value ?: run {
            _sections.value = emptyList()
            return
        }
        val client = ServiceContext(api, LEAGUE)
        // Always false here, so the upcoming and watch-now rows are always built with
        // authenticated = false.
        val authenticated = false
        // Indexes count only CTV-allowed components, and unknown ones still take an index: [A,
        // unknown, B] gives B index 2. A row whose load throws, or that has no items, is dropped.
        _sections.value = page.body.filter { it.allowsCtv() }.mapIndexedNotNull { index, config ->
            runCatching { sectionLoader(config, client, zone.value, authenticated, index)?.invoke() }.getOrNull()
        }.filter { it.items.isNotEmpty() }
    }

    /**
     * An unknown component name gives null, so that row is skipped. Each section takes its
     * arguments in its own order.
     */
    private fun sectionLoader(
        config: CmsComponentDto,
        client: ServiceContext,
        zone: String,
        authenticated: Boolean,
        index: Int,
    ): (suspend () -> Section)? = when (config.component) {
        "cms.channels" -> ChannelsSection(client, config, zone, index)::load
        "cms.for-you" -> ForYouSection(index, zone, client, config)::load
        "cms.prospects" -> ProspectsSection(index, PROSPECT_CATEGORY, client, config)::load
        "cms.upcoming" -> UpcomingSection(config, client, authenticated, CATEGORY, index)::load
        "cms.watch-now" -> WatchNowSection(config, client, authenticated, CATEGORY, index)::load
        "cms.recently-watched" -> RecentlyWatchedSection(index, zone, client, config)::load
        else -> null
    }

    /** Makes [item] the hub's featured item. */
    fun select(item: ContentItem) {
        uiState.update { it.copy(featuredItem = item) }
    }

    /** Opens or closes the details of [item]. */
    fun showDetails(item: ContentItem?) {
        uiState.update { it.copy(detailsItem = item) }
    }

    /** Reloads the rows of the zone on screen and the coin badge. */
    fun refresh() {
        // The two loads run side by side; neither waits for the other.
        viewModelScope.launch { loadZone(uiState.value.selectedHub) }
        viewModelScope.launch { countLoader(this@HubViewModel) }
    }

    /** Back to a first launch's state, as after signing out. */
    fun resetState() {
        // Only uiState and inFlight go back to their defaults; sections and the other flows keep
        // their values. If the default hub differs, collectSource emits and the rows reload.
        uiState.value = UiState()
        inFlight = false
    }

    private companion object {
        const val LEAGUE = "MiLB"
        const val CATEGORY = "milb"
        const val PROSPECT_CATEGORY = "top_100"
    }

    class ChannelRepository(private val resolver: ChannelResolver) {
        /** The first channel that has playback. */
        suspend fun loadDefaultChannel(): Result<Channel> = runCatching {
            // Anything but ChannelFound becomes a failed Result, so callers see one failure path.
            when (val result = resolver.pickFirstChannel()) {
                is ContentResult.ChannelFound -> result.channel
                is ContentResult.Failure -> error(result.message)
                is ContentResult.Found -> error("Not a channel: ${result.item.id}")
            }
        }
    }

    class ConfigRepository(private val api: ApiService, private val zone: () -> ZoneType) {
        /** The CMS page of the hub's zone. */
        suspend fun load(): Result<CmsPageDataDto> = runCatching { api.getCmsPage(zone().value).data }
    }

    class CountSource(private val api: ApiService) {
        /** The user's coin balance. */
        suspend fun count(): Result<Int> = runCatching { api.getCoinBalance().balance }
    }

    class Preloader(private val savedCatalog: SavedCatalogRepository) {
        /** Loads the saved programmes, so cards can show which are saved. */
        suspend fun preload() {
            savedCatalog.refreshSavedIds()
        }
    }

    class RewardsRepository {
        /** Downloads and decodes the image at [url]. */
        suspend fun loadImage(url: String): Result<Bitmap> = withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher because the download and decode block. A null from
            // decodeStream becomes a failure, and use closes the stream either way.
            runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) ?: error("Not an image: $url") } }
        }
    }

    /**
     * An atomic flag, so it can be read and set from different threads without a lock.
     */
    class Session {
        /** Set while a sign-out runs. */
        val signingOut = AtomicBoolean(false)
    }
}
