package app.provider2

import flows.BufferPolicies
import flows.FlowBinder
import preferences.AppPreferences
import accessors.ChannelAccessor
import accessors.PrefsAccessor
import accessors.ProgramAccessor
import accessors.SavedAccessor
import accessors.TeamAccessor
import debug.DebugSettingsViewModel
import profile.ProfileViewModel
import app.browse.BrowseRepository
import app.home.ChannelListContext
import app.home.PlaybackViewModel
import app.legal.ContentViewModel
import app.legal.FavoritesViewModel
import app.media.TypedBridge
import app.mixpanel.session.MixpanelTracker
import app.playback.AdConfigStore
import app.playback.ChannelResolver
import app.playback.ChannelStore
import app.playback.DebugSettings
import app.playback.FloatPredicate
import app.playback.Identifier
import app.playback.PlaybackStateUpdate
import app.playback.ProgramCache
import app.playback.SavedCatalogRepository
import app.playback.TeamStore
import app.playback.ZoneSyncHelper
import app.playback2.DeepLinkViewModel
import app.player.BackgroundPlayerController
import app.player.ContentRepository
import app.player.PlayerStore
import app.player.PlayerStoreViewModel
import app.player.PlayerViewModel
import app.prospects.ProspectsViewModel
import app.screen.ScreenViewModel
import app.shared.PrefsCache
import app.shared.SessionHelper
import app.viewercount.ViewerCountWebSocket
import app.watch.ui.WatchViewModel
import androidx.lifecycle.viewModelScope
import inject.Factory
import epg.model.EpgRepository
import state.StateAdapter
import logging.EventLogger
import analytics.AnalyticsTracker
import app.api.ApiService

// Builds the binding selected by index from the component and its parent.
class ProviderFactory<T>(val component: AppComponent, val parent: ParentComponent, val index: Int) : Factory<T> {
    /**
     * Each get() call builds a new instance; the index is fixed at construction, and any index
     * outside 0..12 throws AssertionError carrying that index.
     */
    override fun get(): T = when (index) {
        0 -> PlaybackViewModel(
            component.playerController.get() as BackgroundPlayerController,
            component.contentRepository.get() as ContentRepository,
            component.browseRepository.get() as BrowseRepository,
            component.appPreferences.get() as AppPreferences,
            component.debugSettings.get() as DebugSettings,
            component.eventLogger.get() as EventLogger) as T
        // Accessors and the resolver are built from the parent's component, while stores such as
        // preferences and debug settings come from this component, so the two sources must stay
        // distinct.
        1 -> ChannelListContext(
            TypedBridge(ChannelResolver(parent.component.apiService.get() as ApiService), 18),
            component.debugSettings.get() as DebugSettings,
            component.appPreferences.get() as AppPreferences,
            component.adConfigStore.get() as AdConfigStore,
            component.analyticsTracker.get() as AnalyticsTracker,
            component.floatPredicate.get() as FloatPredicate,
            ChannelAccessor(parent.component.channelStore.get() as ChannelStore, 1),
            SavedAccessor(parent.component.savedCatalog.get() as SavedCatalogRepository, 1)) as T
        2 -> PlayerStoreViewModel(component.playerStore.get() as PlayerStore) as T
        // The tracker is fetched and discarded, so obtaining this binding still forces the tracker
        // provider to run.
        3 -> {
            val holder = component.debugSettings.get() as DebugSettings
            component.mixpanelTracker.get() as MixpanelTracker
            DebugSettingsViewModel().apply {
                // All three overrides share the same buffer policy; each is bound into the view
                // model's own scope, so collection stops when that view model is cleared.
                // DebugSettings has no firstOverride/secondOverride/fourthOverride: by order and
                // value type (Int, Int, Boolean) probably hubAutoHideDelay, blurTimeout and
                // analyticsEnabled; left for the work that brings DebugSettingsViewModel in.
                FlowBinder.bind(holder.firstOverride, viewModelScope, BufferPolicies.create(2), 16)
                FlowBinder.bind(holder.secondOverride, viewModelScope, BufferPolicies.create(2), 60)
                FlowBinder.bind(holder.fourthOverride, viewModelScope, BufferPolicies.create(2), true)
            } as T
        }
        4 -> DeepLinkViewModel(
            StateAdapter(
                parent.component.playbackStateUpdate.get() as PlaybackStateUpdate,
                ChannelResolver(parent.component.apiService.get() as ApiService)),
            component.playerStore.get() as PlayerStore,
            component.analyticsTracker.get() as AnalyticsTracker) as T
        // The same program cache and saved catalog are wrapped twice with different accessor
        // indexes, giving the view model separate views over one backing store.
        5 -> WatchViewModel(
            ProgramAccessor(parent.component.programCache.get() as ProgramCache, 0),
            ProgramAccessor(parent.component.programCache.get() as ProgramCache, 3),
            SavedAccessor(parent.component.savedCatalog.get() as SavedCatalogRepository, 0),
            SavedAccessor(parent.component.savedCatalog.get() as SavedCatalogRepository, 2),
            component.analyticsTracker.get() as AnalyticsTracker,
            component.browseRepository.get() as BrowseRepository) as T
        6 -> EpgRepository(component.identifier.get() as Identifier,
            component.analyticsTracker.get() as AnalyticsTracker) as T
        7 -> ProfileViewModel(
            TeamAccessor(parent.component.teamStore.get() as TeamStore, 0),
            TeamAccessor(parent.component.teamStore.get() as TeamStore, 1),
            component.appPreferences.get() as AppPreferences,
            SavedAccessor(parent.component.savedCatalog.get() as SavedCatalogRepository, 0),
            SavedAccessor(parent.component.savedCatalog.get() as SavedCatalogRepository, 2),
            component.viewerCountWebSocket.get() as ViewerCountWebSocket,
            component.browseRepository.get() as BrowseRepository) as T
        8 -> ContentViewModel(component.zoneSyncHelper.get() as ZoneSyncHelper) as T
        9 -> ScreenViewModel(
            component.appPreferences.get() as AppPreferences,
            component.analyticsTracker.get() as AnalyticsTracker) as T
        // Two separate PrefsCache instances are created here over the same service and
        // preferences, so they share no cached state with each other.
        10 -> ProspectsViewModel(
            PrefsAccessor(PrefsCache(parent.component.apiService.get() as ApiService,
                parent.component.appPreferences.get() as AppPreferences)),
            PrefsAccessor(PrefsCache(parent.component.apiService.get() as ApiService,
                parent.component.appPreferences.get() as AppPreferences)),
            component.appPreferences.get() as AppPreferences,
            SavedAccessor(parent.component.savedCatalog.get() as SavedCatalogRepository, 0),
            SavedAccessor(parent.component.savedCatalog.get() as SavedCatalogRepository, 2),
            component.viewerCountWebSocket.get() as ViewerCountWebSocket,
            component.browseRepository.get() as BrowseRepository) as T
        11 -> FavoritesViewModel(
            component.appPreferences.get() as AppPreferences,
            component.adConfigStore.get() as AdConfigStore,
            component.programCache.get() as ProgramCache,
            ProgramAccessor(parent.component.programCache.get() as ProgramCache, 3),
            ProgramAccessor(parent.component.programCache.get() as ProgramCache, 2),
            component.analyticsTracker.get() as AnalyticsTracker) as T
        // The saved state handle comes straight from the parent rather than a provider, so it is
        // tied to the parent's lifetime.
        12 -> PlayerViewModel(
            parent.savedStateHandle,
            component.playerStore.get() as PlayerStore,
            component.apiService.get() as ApiService,
            component.appPreferences.get() as AppPreferences,
            ProgramAccessor(parent.component.programCache.get() as ProgramCache, 0),
            ProgramAccessor(parent.component.programCache.get() as ProgramCache, 1),
            ProgramAccessor(parent.component.programCache.get() as ProgramCache, 3),
            ProgramAccessor(parent.component.programCache.get() as ProgramCache, 2),
            component.analyticsTracker.get() as AnalyticsTracker,
            ChannelAccessor(parent.component.channelStore.get() as ChannelStore, 0),
            TeamAccessor(parent.component.teamStore.get() as TeamStore, 2),
            ChannelResolver(parent.component.apiService.get() as ApiService),
            component.viewerCountWebSocket.get() as ViewerCountWebSocket,
            component.contentRepository.get() as ContentRepository,
            SessionHelper(parent.component.apiService.get() as ApiService,
                parent.component.appPreferences.get() as AppPreferences)) as T
        else -> throw AssertionError(index)
    }
}
