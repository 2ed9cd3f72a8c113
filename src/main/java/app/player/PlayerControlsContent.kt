/*
 * Composable content for an AnimatedVisibility scope that reads the current asset and a Dp from
 * snapshot states and forwards them, with remembered callback objects, to PlayerControls. Reading
 * those states here means a change in either one recomposes the controls. Each callback object is
 * wrapped in remember, so it keeps its identity across recompositions.
 */
package app.player

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Dp
import app.browse.ScrollStateAction
import app.common.IntStateAction
import B.TaggedLambda
import app.content.ContentItem
import app.screen.ConditionalAction
import app.teams.IndexCallback
import app.ui.lambda.IndexedAction

class PlayerControlsContent(
  private val channels: SnapshotStateList<Any?>,
  private val focusRequester: FocusRequester,
  private val state: PlayerViewModel,
  private val onDismiss: Function1<FocusRequester, Unit>,
  private val isVisible: Boolean,
  private val assetState: MutableState<*>,
  private val dimensionState: State<*>,
  private val seekState: MutableIntState,
  private val playerFocus: FocusRequester,
  private val onPlayStateChange: MutableIntState,
  private val onLayoutChange: MutableIntState,
  private val onExit: MutableState<*>
) {
  @Composable
  operator fun invoke(contentScope: AnimatedVisibilityScope) {
    // assetState must hold a ContentItem or null; a null asset passes a null id to PlayerControls.
    val currentAssetArg = assetState.value as ContentItem?
    val safeCurrentAssetId = currentAssetArg?.uuid

    // dimensionState must hold a Dp, or the cast throws; only its raw float value is passed on.
    val offset =
      F.L_2.l(
        0.0f,
        (dimensionState.value as Dp).value,
        1,
        Modifier
      )
    // remember has no keys here, so the IndexCallback keeps the first seekState it captured, even
    // if this block is later built with a different seekState.
    val guideModifier = I0.A_2.m(
      offset,
      remember { IndexCallback(seekState, 2) }
    )

    PlayerControls(
      guideModifier,
      channels,
      safeCurrentAssetId,
      focusRequester,
      remember(state, onDismiss) {
        // The object is rebuilt only when state or onDismiss changes. A change to playerFocus or
        // onPlayStateChange alone keeps the old instance.
        TaggedLambda(state, onDismiss, playerFocus, onPlayStateChange, 9)
      },
      remember(isVisible) {
        // The object is keyed only on isVisible, so it captures new focus or state objects only
        // when visibility flips.
        ConditionalAction(isVisible, playerFocus, onPlayStateChange, onLayoutChange, 1)
      },
      null,
      remember { IndexedAction(14, playerFocus, onPlayStateChange) },
      remember { IntStateAction(onLayoutChange, 23) },
      remember { ScrollStateAction(onExit, 21) }
    )
  }
}
