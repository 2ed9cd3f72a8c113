/*
 * Builds the player screen for the programId route argument. The item and its overlay flag come
 * from the shared PlayerStore, and controls state comes from the shell destination's HubViewModel.
 * Callbacks are remembered for the objects they capture, and everything is handed to PlayerScreen.
 * Without a shell entry, a local default UiState is used and the shell-bound callbacks get a null
 * HubViewModel.
 */
package app.playback2

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.content.ContentItem
import app.home.HubViewModel
import app.home.PlaybackViewModel
import app.home.UiState
import app.player.PlayerScreen
import app.player.PlayerStoreViewModel
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun PlayerNavComposable(
    navController: NavController,
    playbackViewModel: PlaybackViewModel,
    loadingFlag: MutableState<Boolean>,
    backStackEntry: NavBackStackEntry,
) {
    // A missing argument becomes an empty id, not null.
    val programId = backStackEntry.arguments?.getString("programId").orEmpty()

    val playerStoreViewModel: PlayerStoreViewModel = hiltViewModel()

    // Searches from the top of the stack, so the newest shell entry wins. It is remembered per
    // navController, so later back stack changes are not picked up.
    val shellEntry = remember(navController) {
        navController.currentBackStack.value
            .lastOrNull { it.destination.route == "shell" }
    }
    // Scoping to the shell entry shares its HubViewModel instead of creating a new one for
    // this screen.
    val shellContext: HubViewModel? = shellEntry?.let { entry ->
        hiltViewModel<HubViewModel>(entry)
    }
    // Remembering the fallback flow keeps collection stable across recompositions.
    val uiState by (shellContext?.uiState ?: remember {
        MutableStateFlow(UiState())
    }).collectAsState()
    // Pending false with key 7 yields 0; the key passes only while pending.
    val controlsKey = if (uiState.playerControlsPending) uiState.playerControlsKey else 0

    val store = playerStoreViewModel.store
    val contentItem: ContentItem? = store.findPlayer(programId)
    // A missing id counts as no overlay; only an explicit true enables pipMode.
    val overlayVisible = store.overlayStates[programId] == true

    if (contentItem == null) {
        Log.w("PLAYER_NAV", "No ContentItem in store for id=$programId")
    }
    val title = contentItem?.title ?: "Player"

    val onBack = remember(shellContext, navController) {
        ActionLambda(12, shellContext, navController)
    }
    val onPlaybackReady = remember(shellContext) { ValueLambda(shellContext, 16) }
    val onAddToList = remember(navController) { NavLambda(navController, 4) }
    val onSurfaceInput = remember(shellContext) { ShellLambda(shellContext, 0) }
    val onNavigateHome = remember(navController) { NavLambda(navController, 5) }

    PlayerScreen(
        title = title,
        contentItem = contentItem,
        onBack = onBack,
        onPlaybackReady = onPlaybackReady,
        onAddToList = onAddToList,
        controlsInvocationToken = controlsKey,
        onSurfaceInput = onSurfaceInput,
        castController = playbackViewModel.castController,
        isCastConnected = loadingFlag.value,
        onNavigateHome = onNavigateHome,
        pipMode = overlayVisible,
        onPlaybackAdvanced = null,
    )
}
