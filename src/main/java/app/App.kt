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
import app.home.HubViewModel
import app.home.PlaybackViewModel
import app.legal.ContentViewModel
import app.legal.FavoritesViewModel
import app.teams.TeamsViewModel
import app.prospects.ProspectsViewModel
import app.mixpanel.session.MixpanelTracker
import app.player.PlayerStoreViewModel
import app.playback2.DeepLinkViewModel
import app.player.PlayerViewModel
import app.provider2.AppComponent
import epg.model.EpgRepository
import app.watch.ui.WatchViewModel
import app.provider2.ParentComponent
import app.provider2.ProviderFactory
import app.screen.ScreenViewModel
import app.provider2.SessionLifecycleCallbacks
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import na.o_2

/** The app's Application: builds the object graph and registers the app's lifecycle callbacks. */
open class App : Application(), HasDefaultViewModelProviderFactory {
    /** The analytics tracker, over the analytics SDK. */
    lateinit var analyticsTracker: MixpanelTracker
        /**
         * Only onCreate assigns it; reading it before onCreate throws
         * UninitializedPropertyAccessException.
         */
        private set

    /** The object graph. */
    lateinit var component: AppComponent
        /**
         * Only onCreate assigns it; view models and activities read it after that.
         */
        private set

    override fun onCreate() {
        super.onCreate()
        // The tracker gets its SDK handle before AppComponent receives the tracker on the next
        // line.
        analyticsTracker = MixpanelTracker(this, "tv-app").apply { mixpanelApi = o_2(this@App, projectToken) }
        // Built before the callbacks are registered, since they take the component's socket.
        component = AppComponent(this, analyticsTracker)
        // The viewer-count socket is open while an activity of the app is started.
        registerActivityLifecycleCallbacks(SessionLifecycleCallbacks(Ref.IntRef(), component.viewerCountWebSocket.get()))
    }

    /** What hiltViewModel() creates view models with: each by its class, from [component]. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            // A new ParentComponent for each view model, carrying that view model's own saved
            // state.
            val parent = ParentComponent(component, savedStateHandle(extras))
            // Each view model by its ProviderFactory index; CountryViewModel has none there.
            val index = when (modelClass) {
                PlaybackViewModel::class -> 0
                HubViewModel::class -> 1
                PlayerStoreViewModel::class -> 2
                // Index 3 is not used by any class listed here.
                DeepLinkViewModel::class -> 4
                WatchViewModel::class -> 5
                EpgRepository::class -> 6
                TeamsViewModel::class -> 7
                ContentViewModel::class -> 8
                ScreenViewModel::class -> 9
                ProspectsViewModel::class -> 10
                FavoritesViewModel::class -> 11
                PlayerViewModel::class -> 12
                // Built directly from the API service, without ProviderFactory.
                CountryViewModel::class -> return CountryViewModel(parent.component.apiService.get()) as T
                else -> throw IllegalArgumentException("No binding for ${modelClass.qualifiedName}")
            }
            // Builds the object at [index] for this parent; a class not listed above has already
            // thrown.
            return ProviderFactory<T>(component, parent, index).get()
        }
    }

    /** A back-stack entry gives the view model a saved state of its own; other owners an empty one. */
    private fun savedStateHandle(extras: CreationExtras): SavedStateHandle =
        if (extras[SAVED_STATE_REGISTRY_OWNER_KEY] != null && extras[VIEW_MODEL_STORE_OWNER_KEY] != null) {
            // createSavedStateHandle needs both keys and throws without either; with them the
            // state is saved to and restored from the owner's registry.
            extras.createSavedStateHandle()
        } else {
            // Without those keys the handle starts empty and nothing in it outlives the process.
            SavedStateHandle()
        }
}
