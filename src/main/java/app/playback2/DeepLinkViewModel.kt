/*
 * Resolves a content reference into a playable item and publishes progress as a LoadState flow.
 * requestDeepLink sets LoadingState, resolves in viewModelScope, then stores the item in the
 * shared PlayerStore before publishing ReadyState, or publishes ErrorState on failure. Callers act
 * on ReadyState, then call resetState.
 */
package app.playback2

import analytics.AnalyticsTracker
import analytics.events.VideoPlayerLaunched
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.content.ContentRef
import app.player.PlayerStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeepLinkViewModel(
    private val resolver: DeepLinkResolver,
    private val contentItemStore: PlayerStore,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    private val _uiState = MutableStateFlow<LoadState>(NavigateToHome)
    val uiState: StateFlow<LoadState> = _uiState.asStateFlow()

    fun requestDeepLink(request: ContentRef) {
        // Repeat requests are dropped while one is in flight, not queued.
        if (_uiState.value is LoadingState) return
        _uiState.value = LoadingState

        viewModelScope.launch {
            resolver.resolve(request)
                .onSuccess { contentItem ->
                    contentItemStore.playersById[contentItem.id] = contentItem
                    // Removing the id's overlay flag makes PlayerNavComposable read pipMode as
                    // false for this item.
                    contentItemStore.overlayStates.remove(contentItem.id)
                    analyticsTracker.track(VideoPlayerLaunched(launchLocation = "deep_link"))
                    _uiState.value = ReadyState(contentItem)
                }
                .onFailure { error ->
                    Log.e("DEEP_LINK", "Failed to resolve $request", error)
                    _uiState.value = ErrorState(error.message ?: "Failed to load content")
                }
        }
    }

    fun resetState() {
        _uiState.value = NavigateToHome
    }
}
