/*
 * Renders a scrollable debug menu: a title, a one-line summary of the phone sign-in state, then a
 * column of action rows. Three rows keep their own remembered value, which each click changes
 * before handing the new value to the caller. Every other row passes its click straight to a
 * navigation callback. The sign-in line is rebuilt from the state on each recomposition.
 */
package app.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.legal.subtleText
import app.legal.surfaceBright
import app.nav.ActionItem
import app.screen.PhoneSignInState
import app.screen.formatPhone
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AppFontFamily

/**
 * The debug controls menu: the sign-in [state] as a status line, then one row per entry. The mode
 * and player-controls rows toggle a flag and pass it on; the channel row steps to the next channel
 * number and passes it on; the other rows open their screens.
 */
@Composable
fun Controls(
    modifier: Modifier,
    state: PhoneSignInState,
    onModeChange: (Boolean) -> Unit,
    onNavigateToUntypedLoader: () -> Unit,
    onNavigateToTypedLoader: () -> Unit,
    onNavigateToControls: (Boolean) -> Unit,
    onSnackbar: () -> Unit,
    onChannelChange: (Int) -> Unit,
    onNavigateToSlider: () -> Unit,
    onNavigateToAdMobPrefetch: () -> Unit,
    onNavigateToPages: () -> Unit,
    onNavigateToHomeScreen: () -> Unit,
    onNavigateToList: () -> Unit,
    onNavigateToLazyColumn: () -> Unit,
    onNavigateToContainer: () -> Unit,
) {
    // These values live only in this composable. The callbacks receive them but never send them
    // back, so they start again at false, false and 0 whenever the menu re-enters composition.
    var altMode by remember { mutableStateOf(false) }
    var controlsShown by remember { mutableStateOf(false) }
    var channel by remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).padding(scaledDp(48f)),
        verticalArrangement = Arrangement.spacedBy(scaledDp(8f)),
    ) {
        Text("Controls", color = surfaceBright, fontSize = scaledSp(24f), fontWeight = FontWeight.Black, fontFamily = AppFontFamily)
        // Example: with a 4-digit code typed, the code shows as "••••". " (busy)" is added while
        // isBusy is true, and " – message" is added only when errorMessage is non-null.
        Text(
            "Sign-in: ${state.step} ${formatPhone(state.phoneDigits)} ${"•".repeat(state.codeDigits.length)}" +
                (if (state.isBusy) " (busy)" else "") + (state.errorMessage?.let { " – $it" } ?: ""),
            color = subtleText,
            fontSize = scaledSp(12f),
            fontFamily = AppFontFamily,
        )
        // The flag flips before the callback runs, so onModeChange gets the new value. The first
        // click sends true and the row then reads Alternate.
        ActionItem("Mode", if (altMode) "Alternate" else "Default", { altMode = !altMode; onModeChange(altMode) }, Modifier)
        // The same flip-then-send order applies here: the first click passes true and the row
        // reads Shown.
        ActionItem("Player controls", if (controlsShown) "Shown" else "Hidden", { controlsShown = !controlsShown; onNavigateToControls(controlsShown) }, Modifier)
        // The counter increments before the call, so the first click sends 1 and the row then
        // shows #1. It only counts up and never resets while the menu stays composed.
        ActionItem("Channel", "#$channel", { channel++; onChannelChange(channel) }, Modifier)
        // These rows show no value text and pass their callbacks through unchanged.
        ActionItem("Home screen", "", onNavigateToHomeScreen, Modifier)
        ActionItem("Pages", "", onNavigateToPages, Modifier)
        ActionItem("List", "", onNavigateToList, Modifier)
        ActionItem("Lazy column", "", onNavigateToLazyColumn, Modifier)
        ActionItem("Container", "", onNavigateToContainer, Modifier)
        ActionItem("Typed loader", "", onNavigateToTypedLoader, Modifier)
        ActionItem("Untyped loader", "", onNavigateToUntypedLoader, Modifier)
        ActionItem("AdMob prefetch", "", onNavigateToAdMobPrefetch, Modifier)
        ActionItem("Slider", "", onNavigateToSlider, Modifier)
        ActionItem("Snackbar", "", onSnackbar, Modifier)
    }
}
