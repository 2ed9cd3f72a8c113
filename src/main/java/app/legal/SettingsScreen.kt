package app.legal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import app.country.model.SelectableOption
import app.country.ui.CountryContentRenderer
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AppFontFamily

/** The headings of the settings screen's groups. */
data class SettingsSection(val primaryTitle: String, val secondaryTitle: String, val optionTitle: String)

/**
 * The settings panel: two option grids ([primaryOptions] with [primaryValue] selected,
 * [secondaryOptions] with [secondaryValue]) and an on/off option ([isOptionEnabled]). [onBack]
 * closes it.
 */
@Composable
fun SettingsScreen(
    settingsSection: SettingsSection?,
    primaryOptions: List<Any>,
    secondaryOptions: List<Any>,
    isOptionEnabled: Boolean,
    primaryValue: String,
    secondaryValue: String,
    onPrimarySelected: (Any) -> Unit,
    onSecondarySelected: (Any) -> Unit,
    onOptionToggled: (Boolean) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    val toggleFocus = remember { FocusRequester() }
    LaunchedEffect(Unit) { toggleFocus.requestFocus() }
    Column(
        modifier = modifier
            .width(scaledDp(620f))
            .fillMaxHeight()
            .background(primaryDim, RectangleShape)
            .padding(horizontal = scaledDp(90f)),
        verticalArrangement = Arrangement.spacedBy(scaledDp(12f)),
    ) {
        Spacer(Modifier.height(scaledDp(48f)))
        Heading("Settings", 24f)
        LinkButton(
            text = "${settingsSection?.optionTitle.orEmpty()}: ${if (isOptionEnabled) "On" else "Off"}",
            iconRes = 2131231149,
            enabled = true,
            height = scaledDp(44f),
            iconSize = scaledDp(20f),
            horizontalPadding = scaledDp(16f),
            cornerRadius = scaledDp(8f),
            modifier = Modifier.fillMaxWidth().focusRequester(toggleFocus),
            onClick = { onOptionToggled(!isOptionEnabled) },
        )
        Heading(settingsSection?.primaryTitle.orEmpty(), 16f)
        OptionGrid(primaryOptions, primaryValue, onPrimarySelected)
        Heading(settingsSection?.secondaryTitle.orEmpty(), 16f)
        OptionGrid(secondaryOptions, secondaryValue, onSecondarySelected)
    }
}

@Composable
private fun Heading(text: String, size: Float) {
    Text(text, color = surfaceBright, fontSize = scaledSp(size), fontWeight = FontWeight.Black, fontFamily = AppFontFamily)
}

/** A two-column grid of [options] ([SelectableOption]s); centre on another option selects it. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun OptionGrid(options: List<Any>, selectedId: String, onSelect: (Any) -> Unit) {
    val items = options as List<SelectableOption>
    val renderer = CountryContentRenderer(items, items, selectedId, onSelect)
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxWidth().height(scaledDp(56f) * ((items.size + 1) / 2)),
        horizontalArrangement = Arrangement.spacedBy(scaledDp(8f)),
        verticalArrangement = Arrangement.spacedBy(scaledDp(8f)),
    ) {
        items(items.size) { index -> renderer.render(this, index) }
    }
}
