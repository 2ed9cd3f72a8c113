/*
 * Draws the hint shown by MenuSingletons.hintContent: one row reading "Hold", a ringed "OK" key
 * and "for options", all in MenuItemTint, with sizes from scaledDp and scaledSp.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.MenuItemTint

/** The hint that holding the centre key on a card opens its options. */
@Composable
fun PressForOptionsHint() {
    // RoundedCornerShape(50) rounds each corner by half the height, so the ends form a pill; the
    // background comes before the padding, so the padding sits inside it.
    Row(
        modifier = Modifier
            .background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(50))
            .padding(horizontal = scaledDp(12f), vertical = scaledDp(6f)),
        horizontalArrangement = Arrangement.spacedBy(scaledDp(6f)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("Hold", color = MenuItemTint, fontSize = scaledSp(12f))
        // The border comes before the padding, so the ring encloses the padded label; a
        // wider-than-tall box turns CircleShape into a capsule.
        Box(
            Modifier.border(scaledDp(1f), MenuItemTint, CircleShape).padding(horizontal = scaledDp(6f), vertical = scaledDp(2f)),
        ) {
            Text("OK", color = MenuItemTint, fontSize = scaledSp(10f))
        }
        Text("for options", color = MenuItemTint, fontSize = scaledSp(12f))
    }
}
