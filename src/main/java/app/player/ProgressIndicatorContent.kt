/*
 * Draws a small label, with an optional green icon, floating above the seek thumb and fading in
 * each time its text changes.
 */
package app.player

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.scaledDp
import app.ui.theme.OverlayLabelColor

@Composable
fun ProgressIndicatorContent(fraction: Float, label: String, iconRes: Int?) {
    // maxWidth here is the width of the track the thumb travels along.
    BoxWithConstraints {
        val labelWidth = 64.dp
        // Fractions outside 0..1 are clamped, so the label stays over the track.
        val thumbFraction = fraction.coerceIn(0f, 1f)
        // The thumb's left edge travels over maxWidth minus its size, and adding half its size
        // gives its centre: fraction 0 puts the centre at SeekThumbSize/2, fraction 1 at maxWidth
        // minus SeekThumbSize/2.
        val thumbCenter = (maxWidth - SeekThumbSize) * thumbFraction + SeekThumbSize / 2
        // Keyed on label: a new label recreates the flag as false, and the effect below sets it
        // true after composition, so the alpha animates toward 1 over 180 ms.
        val visible = remember(label) { mutableStateOf(false) }
        LaunchedEffect(label) {
            visible.value = true
        }
        val indicatorAlpha by animateFloatAsState(
            targetValue = if (visible.value) 1f else 0f,
            animationSpec = tween(180),
            label = "indicatorAlpha"
        )
        // Shifting by half of the fixed 64 dp width centres the row on the thumb, and the negative
        // y offset lifts it above the track.
        Row(
            modifier = Modifier
                .offset(x = thumbCenter - labelWidth / 2, y = -scaledDp(34f))
                .width(labelWidth)
                .alpha(indicatorAlpha),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without an icon the text alone is centred, with no spacer before it.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(scaledDp(24f)),
                    tint = Color.Green
                )
                Spacer(Modifier.width(4.dp))
            }
            Text(
                text = label,
                color = OverlayLabelColor,
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        }
    }
}
