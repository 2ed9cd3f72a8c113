/*
 * Renders a player status message as a single Text inside a pill whose colours come from the
 * notification banner styles; a null modifier falls back to an empty Modifier.
 */
package app.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.browse.NotificationStyles
import app.player.PlayerStatus
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.AppFontFamily

/** The [status] line in the notification banner's pill. */
@Composable
fun PlayerStatusBanner(status: PlayerStatus, modifier: Modifier?) {
    // The caller's modifier comes first, so its size or position applies outside the background.
    // The padding lies inside the pill: at scale 1 that is 24 dp on each side and 18 dp above and
    // below.
    Text(
        status.message,
        (modifier ?: Modifier)
            .background(NotificationStyles.BannerBackground, CircleShape)
            .padding(horizontal = scaledDp(24f), vertical = scaledDp(18f)),
        color = NotificationStyles.BannerText,
        fontSize = scaledSp(30f),
        fontFamily = AppFontFamily,
    )
}
