package app.provider2

import app.teams.TeamsViewModel
import app.home.HubViewModel
import app.home.PlaybackViewModel
import app.legal.ContentViewModel
import app.legal.FavoritesViewModel
import app.playback.ChannelResolver
import app.playback2.DeepLinkViewModel
import app.player.PlayerStoreViewModel
import app.player.PlayerViewModel
import app.prospects.ProspectsViewModel
import app.screen.ScreenViewModel
import app.watch.ui.WatchViewModel
import app.notifications.NotificationHelper
import app.playback.LegalRepository
import app.playback2.DeepLinkResolver
import app.progress.ProgressRepository
import app.repository.SectionRepository
import javax.inject.Provider
import epg.model.EpgRepository

// Builds the binding selected by index from the component and its parent.
class ProviderFactory<T>(val component: AppComponent, val parent: ParentComponent, val index: Int) : Provider<T> {
    /**
     * Each get() call builds a new instance; the index is fixed at construction, and an index
     * without a binding throws AssertionError carrying that index.
     */
    override fun get(): T = when (index) {
        0 -> PlaybackViewModel(
            component.playerController.get(),
            component.contentRepository.get(),
            component.browseRepository.get(),
            component.appPreferences.get(),
            component.debugSettings.get(),
            component.eventLogger.get()) as T
        // The API and the resolver come from the parent's component, the tracker from this one.
        1 -> HubViewModel(
            parent.component.apiService.get(),
            ChannelResolver(parent.component.apiService.get()),
            parent.component.savedCatalog.get(),
            component.analyticsTracker.get()) as T
        2 -> PlayerStoreViewModel(component.playerStore.get()) as T
        // 3 built a DebugSettingsViewModel, a class this app does not have; the settings screen
        // reads DebugSettings itself.
        4 -> DeepLinkViewModel(
            DeepLinkResolver(parent.component.apiService.get()),
            component.playerStore.get(),
            component.analyticsTracker.get()) as T
        5 -> WatchViewModel(
            parent.component.savedCatalog.get(),
            parent.component.followRepository.get(),
            component.analyticsTracker.get()) as T
        6 -> EpgRepository(parent.component.apiService.get(), component.analyticsTracker.get()) as T
        // The teams panel: the viewer's teams and players.
        7 -> TeamsViewModel(
            parent.component.followRepository.get(),
            parent.component.authRepository.get(),
            component.analyticsTracker.get()) as T
        8 -> ContentViewModel(LegalRepository(component.apiService.get())) as T
        9 -> ScreenViewModel(
            component.appPreferences.get(),
            component.analyticsTracker.get()) as T
        // Two section repositories over the same service, one per prospects row.
        10 -> ProspectsViewModel(
            SectionRepository(parent.component.apiService.get(), "top_100", "cms.top-prospects", "Top Prospects", true),
            SectionRepository(parent.component.apiService.get(), "rehab", "cms.top-prospects-rehabs", "Rehab Assignments", false),
            parent.component.authRepository.get(),
            parent.component.subscriptions.get(),
            parent.component.subscriptions.get(),
            component.viewerCountWebSocket.get(),
            NotificationHelper(component.appPreferences.get().preferences)) as T
        11 -> FavoritesViewModel(
            parent.component.followRepository.get(),
            component.analyticsTracker.get()) as T
        // The saved state handle comes straight from the parent rather than a provider, so it is
        // tied to the parent's lifetime.
        12 -> PlayerViewModel(
            parent.savedStateHandle,
            component.playerStore.get(),
            component.apiService.get(),
            parent.component.authRepository.get(),
            component.analyticsTracker.get(),
            ChannelResolver(parent.component.apiService.get()),
            component.watchProgressTracker.get(),
            ProgressRepository(parent.component.apiService.get()),
            EpgRepository(parent.component.apiService.get(), component.analyticsTracker.get())) as T
        else -> throw AssertionError(index)
    }
}
