/*
 * Draws one cell of an option grid as focusable text whose fill, border, text colour and weight
 * follow the focused and selected flags. The cell keeps no state of its own. It reports focus
 * changes through onFocusChanged and passes key events to onKeyEvent, and the caller owns both
 * flags.
 */
package app.country.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import app.country.model.SelectableOption
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AppFontFamily
import app.ui.theme.BorderWidth

/** One cell of an option grid, coloured as a country row; [onKeyEvent] handles its keys. */
@Composable
fun OptionRow(
    option: SelectableOption,
    focused: Boolean,
    enabled: Boolean,
    selected: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
) {
    // Focus wins over selection, so a focused cell uses the focused colour even when it is
    // selected. An unfocused, unselected cell has no fill and shows only its border.
    val container = if (focused) FocusedContainerColor else if (selected) SelectedContainerColor else Color.Transparent
    // onFocusChanged and onKeyEvent come before focusable, so they observe this cell's own focus
    // target. With enabled false the cell cannot take focus and so gets no key events.
    Text(
        text = option.label,
        modifier = Modifier
            .fillMaxWidth()
            .height(scaledDp(48f))
            .background(container, ItemShape)
            .border(BorderWidth, if (focused) Color.Transparent else UnselectedBorderColor, ItemShape)
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .onKeyEvent(onKeyEvent)
            .focusable(enabled)
            .padding(horizontal = scaledDp(14f), vertical = scaledDp(12f)),
        color = if (focused) Color.Black else Color.White,
        fontSize = scaledSp(16f),
        fontWeight = if (selected) FontWeight.ExtraBold else FontWeight.SemiBold,
        fontFamily = AppFontFamily,
    )
}
