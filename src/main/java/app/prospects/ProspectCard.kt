package app.prospects

import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import app.cards.CardArt
import app.cards.CardBadge
import app.cards.CardTitle
import app.content.CardStyle
import app.content.ContentItem
import app.ui.scaledDp
import app.ui.theme.AccentColor

/**
 * A prospect's game card: the art with the prospect's rank, and the title. [elevation] lifts the
 * focused card.
 */
@Composable
fun ProspectCard(
    item: ContentItem,
    style: CardStyle,
    isSelected: Boolean,
    isFocused: Boolean,
    elevation: Float,
    showTitle: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onInfoClick: (() -> Unit)?,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(scaledDp(8f))
    Column(
        modifier
            .width(scaledDp(160f))
            .onFocusChanged { focused = it.isFocused }
            .combinedClickable(onLongClick = onLongClick, onClick = onClick),
    ) {
        Box(
            Modifier
                .height(scaledDp(124f))
                .width(scaledDp(160f))
                .clip(shape)
                .then(
                    if (focused || isSelected) {
                        Modifier.border(scaledDp(3f), if (focused) Color.White else AccentColor, shape)
                    } else {
                        Modifier
                    },
                ),
        ) {
            CardArt(item, Modifier.matchParentSize())
            val rank = item.overallRank ?: item.teamRank
            if (rank != null) CardBadge("#$rank", AccentColor)
        }
        if (showTitle) CardTitle(item.title, focused)
    }
}
