package app.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.content.CardStyle
import app.content.ContentItem
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AccentColor
import coil3.compose.AsyncImage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Placeholder art colours: live, upcoming, channel and other programmes look apart. */
private val LiveArt = Color(0xFF7A1F2B)
private val UpcomingArt = Color(0xFF1F4E7A)
private val ChannelArt = Color(0xFF2B5D34)
private val ReplayArt = Color(0xFF3A4350)

/** The picture of a card: the item's art over a placeholder in the colour of its kind. */
@Composable
internal fun CardArt(item: ContentItem, modifier: Modifier) {
    // The order matters: an item both live and upcoming gets the live colour.
    val placeholder = when {
        item.isLive || item.isAiring -> LiveArt
        item.isUpcoming -> UpcomingArt
        item.isChannel -> ChannelArt
        else -> ReplayArt
    }
    Box(modifier.background(placeholder)) {
        // Falls back to the channel logo; with neither, only the placeholder colour shows.
        val art = item.imageUrl ?: item.channelLogoUrl
        if (art != null) AsyncImage(model = art, contentDescription = null, modifier = Modifier.matchParentSize())
    }
}

/** A label in a card's top corner: LIVE, a start time, a rank. */
@Composable
internal fun BoxScope.CardBadge(text: String, background: Color, alignment: Alignment = Alignment.TopStart) {
    // The first padding is the margin outside the label; the second is inside its background.
    Text(
        text,
        color = Color.White,
        fontSize = scaledSp(11f),
        modifier = Modifier
            .align(alignment)
            .padding(scaledDp(6f))
            .background(background, RoundedCornerShape(scaledDp(4f)))
            .padding(horizontal = scaledDp(6f), vertical = scaledDp(2f)),
    )
}

/** A card's title under its art. */
@Composable
internal fun CardTitle(title: String, focused: Boolean) {
    // One line only; a long title ends in an ellipsis.
    Text(
        title,
        color = if (focused) Color.White else Color(0xFFC9D1DC),
        fontSize = scaledSp(13f),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.padding(top = scaledDp(6f)),
    )
}

/**
 * A programme or channel card: its art, a LIVE or start-time label and its title. The focused
 * card is outlined, the selected one marked in the accent colour.
 */
@Composable
fun ContentCard(
    modifier: Modifier,
    item: ContentItem,
    style: CardStyle,
    isSelected: Boolean,
    isFocused: Boolean,
    showTitle: Boolean = true,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onInfoClick: (() -> Unit)?,
) {
    // Tall is 140 by 190 and Wide is 220 by 124, in scaled dp.
    val width = if (style == CardStyle.Tall) scaledDp(140f) else scaledDp(220f)
    val artHeight = if (style == CardStyle.Tall) scaledDp(190f) else scaledDp(124f)
    CardFrame(modifier, width, artHeight, item, isSelected, showTitle, onClick, onLongClick) {
        // LIVE beats a start time, which beats FINAL; an upcoming item without startTime falls
        // through to the FINAL check.
        val label = when {
            item.isLive || item.isAiring -> "LIVE"
            // Formats startTime as epoch milliseconds in the device's time zone with US names,
            // e.g. "Sat 7:05 PM".
            item.isUpcoming && item.startTime != null ->
                SimpleDateFormat("EEE h:mm a", Locale.US).format(Date(item.startTime))
            item.isFinal -> "FINAL"
            else -> null
        }
        // A translucent black label, so it reads over any art.
        if (label != null) CardBadge(label, Color(0xAA000000))
    }
}

/**
 * A row card: [item]'s art with [badge] over it, and its title. The focused card is outlined, the
 * selected one marked in the accent colour.
 */
@Composable
internal fun CardFrame(
    modifier: Modifier,
    width: Dp,
    artHeight: Dp,
    item: ContentItem,
    isSelected: Boolean,
    showTitle: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    badge: @Composable BoxScope.() -> Unit,
) {
    // Tracked from this column's own focus events.
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(scaledDp(8f))
    // onFocusChanged comes before combinedClickable so that it sees the focus of the focusable
    // node combinedClickable adds.
    Column(
        modifier
            .width(width)
            .onFocusChanged { focused = it.isFocused }
            .combinedClickable(onLongClick = onLongClick, onClick = onClick),
    ) {
        // Clipped first, so the art takes the rounded shape; the border is then drawn along it.
        Box(
            Modifier
                .fillMaxWidth()
                .height(artHeight)
                .clip(shape)
                .then(
                    if (focused || isSelected) {
                        // White for focus wins over the accent colour for selection.
                        Modifier.border(scaledDp(3f), if (focused) Color.White else AccentColor, shape)
                    } else {
                        Modifier
                    },
                ),
        ) {
            CardArt(item, Modifier.matchParentSize())
            // Drawn after the art, so the badge sits on top of it.
            badge()
        }
        // Only the focused card's title turns white.
        if (showTitle) CardTitle(item.title, focused)
    }
}
