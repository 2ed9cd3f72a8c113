/*
 * Composable content that reads several snapshot states and forwards their values, along with
 * fixed constructor arguments, to PlayerOverlay. Reading the states during composition means a
 * change in any one of them recomposes the overlay.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class PlayerOverlayContent(
  private val playerConfig: PlayerOverlayUiState,
  private val modifier: FocusRequester,
  private val items: List<*>,
  private val onSelect: Function0<Unit>,
  private val onBack: Function1<FocusRequester, Unit>,
  private val isFullscreen: Boolean,
  private val height: Float,
  private val showControls: Boolean,
  private val isLive: Boolean,
  private val onPlay: Function0<Unit>,
  private val onPause: Function0<Unit>,
  private val playerState: MutableState<*>,
  private val speedState: MutableIntState,
  private val progressState: MutableState<*>,
  private val controlsModeState: MutableState<*>,
  private val mutedState: MutableState<*>,
  private val castingState: MutableState<*>
) {
  @Composable
  operator fun invoke(contentScope: AnimatedVisibilityScope) {
    // Every "@" becomes "At", so "NYY @ BOS" is shown as "NYY At BOS".
    val safeTitle = playerConfig.title.replace("@", "At")
    // playerState must hold a PlaybackStatus, progressState a Double or null, and mutedState and
    // castingState non-null Booleans, or the casts throw. The controls mode gives true only for
    // BOTTOM_CONTROLS and false for any other value, including null.
    PlayerOverlay(
      safeTitle,
      playerConfig,
      playerState.value as PlaybackStatus,
      speedState.intValue,
      progressState.value as Double?,
      controlsModeState.value == ControlsPosition.BOTTOM_CONTROLS,
      modifier,
      items,
      onSelect,
      onBack,
      isFullscreen,
      height,
      showControls,
      mutedState.value as Boolean,
      isLive,
      castingState.value as Boolean,
      onPlay,
      onPause
    )
  }
}
