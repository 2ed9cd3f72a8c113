/*
 * Hosts the player's side panel in a focus group that holds on to focus. Back is consumed on both
 * key down and key up, but onAction is asked to close only on key up. Cancelling the focus exit
 * keeps D-pad moves from leaving the panel. The content depends on state: FAVORITES builds a Hilt
 * TeamsViewModel, renders its events and sends each action back to it along with openSignIn. After
 * every state change the effect waits one frame and then asks for focus.
 */
package app.teams

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import app.player.ChatPanelState
import app.player.GuideAction
import app.player.OverlayPanelState
import app.ui.scaledDp
import app.ui.scaledSp

/**
 * The player's side panel for [state]: the teams panel for FAVORITES, the crowd chat for
 * CROWD_CHAT. It takes and keeps the focus while open; Back closes it through [onAction]. The teams
 * panel's Sign In calls [openSignIn].
 */
@Composable
fun OverlayPanelHost(state: OverlayPanelState, onAction: (Any?) -> Any?, openSignIn: () -> Unit) {
    val focus = remember { FocusRequester() }
    Box(
        Modifier
            .fillMaxHeight()
            .onKeyEvent { event ->
                if (event.key != Key.Back) return@onKeyEvent false
                // Key down is consumed too, so only one close is sent per press and neither event
                // of the pair passes beyond this box.
                if (event.type == KeyEventType.KeyUp) onAction(GuideAction.Simple.CLOSE)
                true
            }
            .focusRequester(focus)
            .focusProperties { exit = { FocusRequester.Cancel } }
            .focusGroup(),
    ) {
        when (state) {
            ChatPanelState.FAVORITES -> {
                // hiltViewModel scopes the view model to the current ViewModelStoreOwner, so
                // reopening the panel under the same owner gets the same instance and keeps its
                // loaded state.
                val teams: TeamsViewModel = hiltViewModel()
                val teamsState by teams.events.collectAsState()
                TeamsScreen(teamsState) { action -> teams.onAction(action, openSignIn) }
            }
            // The chat's messages come from an outside chat service that is not part of this app.
            ChatPanelState.CROWD_CHAT -> Box(
                Modifier.width(scaledDp(360f)).fillMaxHeight().background(Color(0xE6161B22)).focusable().padding(scaledDp(24f)),
            ) {
                Text("Crowd Chat", color = Color.White, fontSize = scaledSp(20f), fontWeight = FontWeight.Bold)
            }
            ChatPanelState.CLOSED -> {}
        }
    }
    // Keyed on state, so it reruns on every panel change. Waiting one frame lets the new content
    // compose before the request, and runCatching drops a request that throws.
    LaunchedEffect(state) {
        withFrameNanos {}
        runCatching { focus.requestFocus() }
    }
}
