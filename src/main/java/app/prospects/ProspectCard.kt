package app.prospects

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import app.cards.CardArt
import app.content.CardStyle
import app.content.ContentItem
import app.ui.scaledDp
import app.ui.scaledSp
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
            val watching = item.watchingCount
            if (item.isLive && watching != null) {
                Text(
                    "$watching watching",
                    color = Color.White,
                    fontSize = scaledSp(12f),
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(scaledDp(6f))
                        .background(Color(0xCC0D0D0D), RoundedCornerShape(scaledDp(4f)))
                        .padding(horizontal = scaledDp(6f), vertical = scaledDp(2f)),
                )
            }
            val rank = item.overallRank ?: item.teamRank
            if (rank != null) {
                Text(
                    "#$rank",
                    color = Color.White,
                    fontSize = scaledSp(14f),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(scaledDp(6f))
                        .background(AccentColor, RoundedCornerShape(scaledDp(4f)))
                        .padding(horizontal = scaledDp(6f), vertical = scaledDp(2f)),
                )
            }
        }
        if (showTitle) {
            Text(
                item.title,
                color = if (focused) Color.White else Color(0xFFC9D1DC),
                fontSize = scaledSp(13f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = scaledDp(6f)),
            )
        }
    }
}
