/*
 * Shows a formatted time in gray, centred in a 64 dp box that follows the seek thumb at the given
 * fraction.
 */
package app.player

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TimeLabel(fraction: Float, seconds: Double) {
    BoxWithConstraints {
        val labelWidth = 64.dp
        // Clamped the same way as the progress label, so both sit over the same point for the same
        // fraction.
        val thumbFraction = fraction.coerceIn(0f, 1f)
        // Horizontal centre of the seek thumb within the track.
        val thumbCenter = (maxWidth - SeekThumbSize) * thumbFraction + SeekThumbSize / 2
        // Offsetting by half the label width centres the text on the thumb; at fraction 0 the box
        // starts left of the track whenever the thumb is narrower than 64 dp.
        Text(
            text = formatTime(seconds),
            modifier = Modifier.offset(x = thumbCenter - labelWidth / 2).width(labelWidth),
            color = Color.Gray,
            fontSize = 9.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
