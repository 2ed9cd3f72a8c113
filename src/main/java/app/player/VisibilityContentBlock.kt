/*
 * Composable content that shows OverlayPanelHost with the current OverlayPanelState, a remembered
 * TaggedLambda and the sign-in callback. The TaggedLambda is rebuilt only when the view model
 * changes.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import B.TaggedLambda
import app.teams.OverlayPanelHost

class VisibilityContentBlock(
  private val transitionKey: PlayerViewModel,
  private val authStateFlow: MutableState<*>,
  private val modifier: FocusRequester,
  private val playerFlow: MutableState<*>,
  private val onSeek: MutableIntState,
  private val openSignIn: () -> Unit
) {
  @Composable
  operator fun invoke(contentScope: AnimatedVisibilityScope) {
    // authStateFlow must hold a non-null OverlayPanelState, or the cast throws.
    val authState = authStateFlow.value as OverlayPanelState
    OverlayPanelHost(
      authState,
      remember(transitionKey) { TaggedLambda(modifier, transitionKey, playerFlow, onSeek, 8) },
      openSignIn
    )
  }
}
