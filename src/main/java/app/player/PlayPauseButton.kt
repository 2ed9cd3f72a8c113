/*
 * Draws a circular overlay button that toggles playback. Its size and alpha come from State
 * objects read during composition, so changes to them recompose the button. It shows a play icon
 * while paused and a pause icon while playing.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.ui.theme.OverlayButtonBackground

@Composable
fun PlayPauseButton(
    enabled: Boolean,
    onClick: () -> Unit,
    size: State<Dp>,
    alpha: State<Float>,
    isPlaying: Boolean
) {
    val buttonModifier = Modifier
        .size(size.value)
        .alpha(alpha.value)
        .background(OverlayButtonBackground, CircleShape)
    // Kept as the same lambda instance until onClick changes, so clickable is not handed a new one
    // on every recomposition.
    val onButtonClick = remember(onClick) { { onClick() } }
    Box(
        modifier = buttonModifier.clickable(enabled = enabled, onClick = onButtonClick),
        contentAlignment = Alignment.Center
    ) {
        // At zero size the icon is skipped and only the empty clickable box remains.
        if (size.value > 0.dp) {
            val iconRes = if (!isPlaying) R.drawable.ic_play_circle_filled else R.drawable.ic_pause_circle_filled
            // The icon fills 35% of the button, so a 100 dp button gets a 35 dp icon.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "Play/Pause",
                modifier = Modifier.size(size.value * 0.35f),
                tint = Color.Black
            )
        }
    }
}
