/*
 * Draws one side-menu row from flags the caller passes in. The only state the row keeps itself is
 * whether it holds focus. That focus state drives the pill background and the colour of both the
 * text and the icon.
 */
package app.navigation.menu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AccentColor

/**
 * One entry of the side menu: its icon, and its [title] when [showLabel] is set. The focused entry
 * is drawn dark on a light pill, the selected one in the accent colour.
 */
@Composable
fun DrawerMenuItem(
    title: String,
    @DrawableRes icon: Int,
    expanded: Boolean,
    labelAlpha: Float,
    showLabel: Boolean,
    tint: Color,
    selected: Boolean,
    activeIcon: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Focus is remembered per row and set only by onFocusChanged below. It is not a parameter, so
    // callers cannot force the focused look.
    var focused by remember { mutableStateOf(false) }
    // Focus outranks selection. For example, a row that is both focused and selected is drawn
    // black, not in AccentColor. Only an unfocused, unselected row uses tint.
    val color = when {
        focused -> Color.Black
        selected -> AccentColor
        else -> tint
    }
    // Modifier order matters here. The clip comes before background, so the white fill takes the
    // pill shape. Clickable also sits inside the clip. Padding comes last, so it insets the
    // content within the pill, and it is wider when expanded (16 against 10).
    Row(
        modifier = modifier
            .onFocusChanged { focused = it.isFocused }
            .clip(RoundedCornerShape(50))
            .background(if (focused) Color.White else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = scaledDp(if (expanded) 16f else 10f), vertical = scaledDp(8f)),
        horizontalArrangement = Arrangement.spacedBy(scaledDp(12f)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With activeIcon set, Color.Unspecified leaves the drawable's own colours, so focus and
        // selection stop recolouring the icon. The title stays its content description even when
        // the label is hidden.
        Icon(
            painterResource(icon),
            contentDescription = title,
            tint = if (activeIcon) Color.Unspecified else color,
            modifier = Modifier.size(scaledDp(24f)),
        )
        // showLabel decides whether the text is composed at all. labelAlpha only fades a label
        // that is already shown.
        if (showLabel) {
            Text(title, color = color, fontSize = scaledSp(18f), modifier = Modifier.alpha(labelAlpha))
        }
    }
}
