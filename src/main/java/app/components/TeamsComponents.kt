package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.content.PlayerEntry
import app.content.TeamGroup
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AccentColor
import app.ui.theme.AppFontFamily
import ui.focus.FocusBorder
import ui.focus.ItemCard

/**
 * A team's tab in the teams panel: bright while focused, faint while selected, outlined in the
 * accent colour while it is the chosen team.
 */
@Composable
fun TeamTab(
    modifier: Modifier,
    group: TeamGroup,
    isFocused: Boolean,
    isSelected: Boolean,
    isHighlighted: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
) {
    // Every size is scaled, so the tab keeps its proportions across screen densities.
    val shape = RoundedCornerShape(6f.scaledDp())
    // Focus wins over selection for the background, and the highlight border is added in either
    // case. onFocusChanged sits before focusable so it sees this box's focus, and onKeyEvent after
    // it receives keys only while the box is focused.
    Box(
        modifier
            .height(36f.scaledDp())
            .background(if (isFocused) Color(0xF8F1F1F1) else if (isSelected) Color(0x21F1F1F1) else Color.Transparent, shape)
            .then(if (isHighlighted) Modifier.border(2f.scaledDp(), AccentColor, shape) else Modifier)
            .onFocusChanged { onFocusChanged(it.isFocused) }
            .focusable()
            .onKeyEvent(onKeyEvent),
        contentAlignment = Alignment.Center,
    ) {
        // Black text on the bright focused background; faint white otherwise.
        Text(
            group.name,
            color = if (isFocused) Color.Black else Color(0xDEF1F1F1),
            fontSize = 16f.scaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The follow-all chip: [FocusBorder.FocusChip]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun FollowAllButton(
    modifier: Modifier,
    isFocused: Boolean,
    allFollowed: Boolean,
    isUpdating: Boolean,
    onFocusChanged: (Boolean) -> Unit,
    onKeyEvent: (KeyEvent) -> Boolean,
) {
    // Both callbacks are cast to (Any?) -> Any?, so the chip must pass them only a Boolean and a
    // KeyEvent.
    FocusBorder.FocusChip(
        modifier, isFocused, allFollowed, isUpdating,
        onFocusChanged as (Any?) -> Any?, onKeyEvent as (Any?) -> Any?, currentComposer, 0,
    )
}

/**
 * A player's row in the teams panel: [ItemCard.DrawItemCard], with a spinner while [isPending]. The
 * list around it takes the focus and the keys, so the row itself can't be focused.
 */
@Composable
fun ChannelEntryItem(entry: PlayerEntry, isFocused: Boolean, isPending: Boolean) {
    // canFocus = false keeps D-pad focus on the list; the empty click and the key handler
    // returning false do nothing.
    ItemCard.DrawItemCard(Modifier.focusProperties { canFocus = false }, entry, isFocused, isPending, {}, { false }, currentComposer, 0, 0)
}
