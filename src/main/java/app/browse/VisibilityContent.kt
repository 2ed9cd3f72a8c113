/*
 * Draws the body of an AnimatedVisibility block from a single State whose value is cast according
 * to kind. For kind 0 it builds a pill-shaped row of icon and message, sized with scaledDp and
 * scaledSp and coloured from NotificationStyles. A null notification draws nothing. Other kinds
 * hand the state's value to PlayerStatusBanner.
 */
package app.browse

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.player.PlayerStatus
import app.status.PlayerStatusBanner
import app.ui.theme.AppFontFamily
import app.ui.scaledDp
import app.ui.scaledSp

/**
 * Content of an AnimatedVisibility block: [kind] 0 draws the [AppNotification] banner held in [state],
 * any other kind the [PlayerStatus] banner.
 */
class VisibilityContent(
    private val state: State<*>,
    private val kind: Int
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The casts are not checked against kind. A kind-0 state holding any other non-null type
        // throws, and any other kind throws on a null value or a value that is not a PlayerStatus.
        when (kind) {
            0 -> {
                val notif = state.value as AppNotification?
                if (notif != null) {
                    // On a row wider than it is tall, CircleShape rounds both ends fully, and the
                    // same shape clips the background and the border.
                    val bannerShape = CircleShape
                    val iconSize = scaledDp(36f)
                    val fontSize = scaledSp(30f)
                    // A height of 76 minus 18 padding on top and bottom leaves 40 for content,
                    // which fits the 36 icon. Start and end padding are applied as a second
                    // modifier inside the vertical one.
                    Row(
                        modifier = Modifier
                            .background(NotificationStyles.BannerBackground, bannerShape)
                            .border(0.5.dp, NotificationStyles.BannerBorder, bannerShape)
                            .height(scaledDp(76f))
                            .padding(vertical = scaledDp(18f))
                            .padding(start = scaledDp(18f), end = scaledDp(24f)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is sized to iconSize, and its null contentDescription leaves
                        // the message text as the only readable part.
                        Image(
                            painter = painterResource(notif.iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(iconSize)
                        )
                        Spacer(Modifier.width(scaledDp(18f)))
                        // The message is an AnnotatedString, so its own span styles are kept. The
                        // colour, size and font given here fill in wherever a span sets none.
                        Text(
                            text = notif.message,
                            color = NotificationStyles.BannerText,
                            fontSize = fontSize,
                            fontFamily = AppFontFamily
                        )
                    }
                }
            }
            else -> PlayerStatusBanner(state.value as PlayerStatus, null)
        }
    }
}
