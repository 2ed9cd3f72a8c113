/*
 * Draws a scrollable country list under a divider with a fade at the bottom, and draws each
 * country row with its flag, its name and a radio-style marker. CountryList finds the index of the
 * selected country. A one-shot effect then scrolls near that index and focuses the row through a
 * shared FocusRequester, which the renderer attaches only to the selected row. Row colours follow
 * a priority: focused wins over selected, and selected wins over neither.
 */
package app.country.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.content.Country
import app.ui.VerticalList
import app.ui.dpadClickable
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AccentColor
import app.ui.theme.AppFontFamily
import app.ui.theme.BorderWidth
import app.ui.theme.DividerColor
import app.util.flagEmoji

val SelectedContainerColor = Color.White.copy(alpha = 0.12f)
val FocusedContainerColor = Color.White
val UnselectedBorderColor = FocusedContainerColor.copy(alpha = 0.4f)
/**
 * The 8 is a percentage of the shorter side, not a dp value.
 */
val ItemShape = RoundedCornerShape(8)

@Composable
fun CountryList(
    countries: List<Country>,
    selected: Country?,
    onSelectCountry: (Country) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    val focusRequester = remember { FocusRequester() }
    // indexOfFirst gives -1 when selected is null or not in the list, so scrolling then targets
    // the first row.
    var selectedIndex = countries.indexOfFirst { it == selected }
    if (selectedIndex < 0) {
        selectedIndex = 0
    }

    // Bring the selected country into view, then move focus to it.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition, and later changes to
        // selected do not scroll again. When no row matches, the requester is attached nowhere,
        // and the runner's runCatching absorbs the failed focus request.
        DelayedDismissRunner(listState, selectedIndex, focusRequester).run()
    }

    Box(Modifier.fillMaxWidth().height(1.dp).background(DividerColor, RectangleShape))
    Spacer(Modifier.height(scaledDp(40f)))
    Box(modifier.fillMaxSize()) {
        VerticalList(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // One renderer is shared by every item in this list build.
            val renderer = CountryContentRenderer(countries, selected, onSelectCountry, focusRequester)
            items(countries.size) { index -> renderer.render(this, index) }
        }
        // Drawn after the list so it overlays the bottom 60 scaled dp, fading rows toward
        // near-black.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(scaledDp(60f))
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color(0xFF0D0D0D)))),
        )
    }
}

@Composable
fun CountryRow(
    country: Country,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Focus is tracked locally because the container, text and marker colours below all depend on
    // it.
    var focused by remember { mutableStateOf(false) }
    // Focused beats selected, so a focused selected row shows solid white rather than the 12%
    // tint.
    val selectedContainerColor = if (focused) FocusedContainerColor else if (selected) SelectedContainerColor else Color.Transparent
    // Black text keeps the name readable on the white focused background.
    val selectedContentColor = if (focused) Color.Black else Color.White

    // The caller's modifier comes first, so a focusRequester attaches to this row's focusable.
    // onFocusChanged sits before focusable so that it observes this node's focus. clip precedes
    // background so the fill follows the rounded shape, and the trailing padding insets only the
    // content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(scaledDp(68f))
            .clip(ItemShape)
            .background(selectedContainerColor, RectangleShape)
            .onFocusChanged { focused = it.isFocused }
            .focusable()
            .dpadClickable(onClick)
            .padding(horizontal = scaledDp(9f), vertical = scaledDp(9f)),
        horizontalArrangement = Arrangement.spacedBy(scaledDp(18f)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(scaledDp(34f)).clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The flag is an emoji built from the country code, sized to match its 34 dp circle.
            Text(text = flagEmoji(country.code), fontSize = scaledSp(34f))
        }
        Text(
            text = country.name,
            modifier = Modifier.weight(1f),
            color = selectedContentColor,
            fontSize = scaledSp(26f),
            fontWeight = if (selected) FontWeight.ExtraBold else FontWeight.SemiBold,
            fontFamily = AppFontFamily,
        )
        Box(
            modifier = Modifier
                .size(scaledDp(26f))
                .then(
                    if (selected) {
                        Modifier.border(scaledDp(2f), Color.White, CircleShape)
                    } else {
                        Modifier.border(
                            BorderWidth,
                            if (focused) Color.Black.copy(alpha = 0.4f) else UnselectedBorderColor,
                            CircleShape,
                        )
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            if (selected) {
                Box(Modifier.size(scaledDp(16f)).background(AccentColor, CircleShape))
            }
        }
    }
}
