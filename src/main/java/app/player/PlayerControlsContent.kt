package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.browse.ScrollStateAction
import app.common.IntStateAction
import B.TaggedLambda
import app.content.ContentItem
import app.screen.ConditionalAction
import app.teams.IndexCallback
import app.ui.lambda.IndexedAction

class PlayerControlsContent(
  private val viewModel: i0.p_2,
  private val modifier: p0.w_2,
  private val state: PlayerViewModel,
  private val onDismiss: Function1<p0.w_2, Unit>,
  private val isVisible: Boolean,
  private val assetState: MutableState<*>,
  private val dimensionState: State<*>,
  private val seekState: MutableIntState,
  private val modifier2: p0.w_2,
  private val onPlayStateChange: MutableIntState,
  private val onLayoutChange: MutableIntState,
  private val onExit: MutableState<*>
) {
  @Composable
  operator fun invoke(contentScope: AnimatedVisibilityScope) {
    // The asset may be null, and then a null id is passed through to PlayerControls.
    val currentAssetArg = assetState.value as ContentItem?
    val safeCurrentAssetId = currentAssetArg?.uuid

    // The dimension state must hold a Dp. Its raw float value is passed, not a converted pixel
    // value.
    val m =
      F.L_2.l(
        0.0f,
        (dimensionState.value as Dp).value,
        1,
        Modifier
      )
    val channelGuideCallback = I0.A_2.m(
      m,
      remember { IndexCallback(seekState, 2) }
    )

    PlayerControls(
      channelGuideCallback,
      viewModel,
      safeCurrentAssetId,
      modifier,
      remember(state, onDismiss) {
        TaggedLambda(state, onDismiss, modifier2, onPlayStateChange, 9)
      },
      remember(isVisible) {
        ConditionalAction(isVisible, modifier2, onPlayStateChange, onLayoutChange, 1)
      },
      null,
      remember { IndexedAction(14, modifier2, onPlayStateChange) },
      remember { IntStateAction(onLayoutChange, 23) },
      remember { ScrollStateAction(onExit, 21) }
    )
  }
}
