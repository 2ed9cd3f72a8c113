package app.prospects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.cards.CardBadge
import app.cards.CardFrame
import app.content.CardStyle
import app.content.ContentItem
import app.ui.scaledDp
import app.ui.theme.AccentColor

/** A prospect's game card: the art with the prospect's rank and live viewers, and the title. */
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
    // The card is a fixed 160 by 124, scaled by scaledDp.
    CardFrame(modifier, scaledDp(160f), scaledDp(124f), item, isSelected, showTitle, onClick, onLongClick) {
        // overallRank wins over teamRank. With neither, no rank badge is drawn.
        val rank = item.overallRank ?: item.teamRank
        if (rank != null) CardBadge("#$rank", AccentColor)
        // While the game is live, the socket's count of viewers.
        val watching = item.watchingCount
        // Both conditions are needed: a count on a game that is not live shows nothing.
        if (item.isLive && watching != null) CardBadge("$watching watching", Color(0xCC0D0D0D), Alignment.BottomStart)
    }
}
