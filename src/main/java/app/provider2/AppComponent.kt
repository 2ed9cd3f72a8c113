package app.provider2

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.api.ApiService
import app.api.Network
import app.auth.AuthRepositoryImpl
import app.teams.FollowRepository
import app.repository.PreferenceRepository
import app.viewercount.ViewerCountWebSocket
import okhttp3.OkHttpClient
import app.hub.settings.HubSettings
import app.mixpanel.session.MixpanelTracker
import app.playback.DebugSettings
import app.playback.SavedCatalogRepository
import app.player.MuxDataManager
import app.player.PlayerController
import app.player.PlayerStore
import app.browse.BrowseRepository
import app.player.ContentRepository
import logging.EventLogger
import app.player.WatchProgressTracker
import javax.inject.Provider
import preferences.AppPreferences

/**
 * The app's object graph, built once by the Application. ProviderFactory reads each member as a
 * Provider; the app-wide ones hand out one instance.
 */
class AppComponent(context: Context, tracker: MixpanelTracker) {
    /**
     * Built on the first get. Every member that calls apiService.get() shares this instance.
     */
    val apiService: Provider<ApiService> = singleton { Network.apiService() }

    // One tracker under both names: the Application's.
    val analyticsTracker: Provider<AnalyticsTracker> = Provider { tracker }
    val mixpanelTracker: Provider<MixpanelTracker> = Provider { tracker }

    val savedCatalog: Provider<SavedCatalogRepository> = singleton { SavedCatalogRepository(apiService.get()) }
    val debugSettings: Provider<DebugSettings> = singleton { DebugSettings(HubSettings(context)) }
    val appPreferences: Provider<AppPreferences> = singleton { AppPreferences(context) }
    val playerStore: Provider<PlayerStore> = singleton { PlayerStore() }
    // The app's one player: the hub's background preview and the full-screen player.
    val playerController: Provider<PlayerController> = singleton { PlayerController(MuxDataManager()) }

    // The player's watch-progress batches (ProviderFactory case 12).
    val watchProgressTracker: Provider<WatchProgressTracker> = singleton { WatchProgressTracker(apiService.get(), playerController.get()) }

    // The hub's playback view model's other inputs (its player is playerController above).
    val contentRepository: Provider<ContentRepository> = singleton { ContentRepository() }
    val browseRepository: Provider<BrowseRepository> = singleton { BrowseRepository() }
    val eventLogger: Provider<EventLogger> = singleton { EventLogger() }

    val authRepository: Provider<AuthRepositoryImpl> = singleton { AuthRepositoryImpl() }
    val followRepository: Provider<FollowRepository> = singleton { FollowRepository(apiService.get()) }
    val subscriptions: Provider<PreferenceRepository> =
        singleton { PreferenceRepository(appPreferences.get().preferences, "prospect_subscriptions") }
    val viewerCountWebSocket: Provider<ViewerCountWebSocket> =
        singleton { ViewerCountWebSocket(apiService.get(), OkHttpClient(), authRepository.get()) }
}

/** The graph as seen by one view model: the app's component and that view model's saved state. */
class ParentComponent(val component: AppComponent, val savedStateHandle: SavedStateHandle)

/** A provider that creates its value on the first get() and returns that one ever after. */
private fun <T> singleton(create: () -> T): Provider<T> {
    /**
     * lazy defaults to synchronized, so concurrent first gets create the value only once.
     */
    val value by lazy(create)
    /**
     * The Provider reads value on each get, so creation waits until first use rather than
     * construction.
     */
    return Provider { value }
}
