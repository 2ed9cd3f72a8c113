package app

import android.app.Application
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.country.flow.CountryViewModel
import app.home.ChannelListContext
import app.home.PlaybackViewModel
import app.legal.ContentViewModel
import app.legal.FavoritesViewModel
import app.teams.TeamsViewModel
import app.notifications.NotificationHelper
import app.prospects.ProspectsViewModel
import app.repository.SectionRepository
import app.mixpanel.session.MixpanelTracker
import app.playback.LegalRepository
import app.playback.ChannelResolver
import app.player.PlayerStoreViewModel
import app.playback2.DeepLinkResolver
import app.playback2.DeepLinkViewModel
import app.player.PlayerViewModel
import app.progress.ProgressRepository
import app.provider2.AppComponent
import epg.model.EpgRepository
import app.watch.ui.WatchViewModel
import app.provider2.ParentComponent
import app.screen.ScreenViewModel
import app.provider2.SessionLifecycleCallbacks
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import na.o_2

/** The app's Application: builds the object graph and registers the app's lifecycle callbacks. */
open class App : Application(), HasDefaultViewModelProviderFactory {
    /** The analytics tracker, over the analytics SDK. */
    lateinit var analyticsTracker: MixpanelTracker
        private set

    /** The object graph. */
    lateinit var component: AppComponent
        private set

    override fun onCreate() {
        super.onCreate()
        analyticsTracker = MixpanelTracker(this, "tv-app").apply { mixpanelApi = o_2(this@App, projectToken) }
        component = AppComponent(this, analyticsTracker)
        // The viewer-count socket is open while an activity of the app is started.
        registerActivityLifecycleCallbacks(SessionLifecycleCallbacks(Ref.IntRef(), component.viewerCountWebSocket.get()))
    }

    /** What hiltViewModel() creates view models with: each by its class, from [component]. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            val parent = ParentComponent(component, savedStateHandle(extras))
            // Mirrors ProviderFactory: one line per binding, its index in the comment, built as
            // ProviderFactory builds it from component and parent. Once ProviderFactory compiles,
            // each line becomes `ProviderFactory<T>(component, parent, index).get()`.
            return when (modelClass) {
                PlaybackViewModel::class -> PlaybackViewModel(
                    component.playerController.get(),
                    component.contentRepository.get(),
                    component.browseRepository.get(),
                    component.appPreferences.get(),
                    component.debugSettings.get(),
                    component.eventLogger.get(),
                ) // 0
                ChannelListContext::class -> ChannelListContext(
                    parent.component.apiService.get(),
                    ChannelResolver(parent.component.apiService.get()),
                    parent.component.savedCatalog.get(),
                    component.analyticsTracker.get(),
                ) // 1
                PlayerStoreViewModel::class -> PlayerStoreViewModel(component.playerStore.get()) // 2
                DeepLinkViewModel::class -> DeepLinkViewModel(
                    DeepLinkResolver(parent.component.apiService.get()),
                    component.playerStore.get(),
                    component.analyticsTracker.get(),
                ) // 4
                ContentViewModel::class -> ContentViewModel(LegalRepository(component.apiService.get())) // 8
                ScreenViewModel::class -> ScreenViewModel(component.appPreferences.get(), component.analyticsTracker.get()) // 9
                CountryViewModel::class -> CountryViewModel(parent.component.apiService.get()) // (no index: not in ProviderFactory)
                PlayerViewModel::class -> PlayerViewModel(
                    parent.savedStateHandle,
                    component.playerStore.get(),
                    component.apiService.get(),
                    parent.component.authRepository.get(),
                    component.analyticsTracker.get(),
                    ChannelResolver(parent.component.apiService.get()),
                    component.watchProgressTracker.get(),
                    ProgressRepository(parent.component.apiService.get()),
                    EpgRepository(parent.component.apiService.get(), component.analyticsTracker.get()),
                ) // 12
                ProspectsViewModel::class -> ProspectsViewModel(
                    SectionRepository(parent.component.apiService.get(), "top_100", "cms.top-prospects", "Top Prospects", true),
                    SectionRepository(parent.component.apiService.get(), "rehab", "cms.top-prospects-rehabs", "Rehab Assignments", false),
                    parent.component.authRepository.get(),
                    parent.component.subscriptions.get(),
                    parent.component.subscriptions.get(),
                    component.viewerCountWebSocket.get(),
                    NotificationHelper(component.appPreferences.get().preferences),
                ) // 10
                FavoritesViewModel::class -> FavoritesViewModel(
                    parent.component.followRepository.get(),
                    component.analyticsTracker.get(),
                ) // 11
                // The teams panel's; ProviderFactory has no binding of its own for it.
                TeamsViewModel::class -> TeamsViewModel(
                    parent.component.followRepository.get(),
                    parent.component.authRepository.get(),
                    component.analyticsTracker.get(),
                )
                WatchViewModel::class -> WatchViewModel(
                    parent.component.savedCatalog.get(),
                    parent.component.followRepository.get(),
                    component.analyticsTracker.get(),
                ) // 5
                EpgRepository::class -> EpgRepository(parent.component.apiService.get(), component.analyticsTracker.get()) // 6
                else -> throw IllegalArgumentException("No binding for ${modelClass.qualifiedName}")
            } as T
        }
    }

    /** A back-stack entry gives the view model a saved state of its own; other owners an empty one. */
    private fun savedStateHandle(extras: CreationExtras): SavedStateHandle =
        if (extras[SAVED_STATE_REGISTRY_OWNER_KEY] != null && extras[VIEW_MODEL_STORE_OWNER_KEY] != null) {
            extras.createSavedStateHandle()
        } else {
            SavedStateHandle()
        }
}
