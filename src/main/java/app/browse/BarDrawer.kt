/*
 * Draws a row of rounded bars spread across the canvas width, one per State in heights, each
 * centred vertically. Each bar's height comes from its State's value, which is read again on every
 * draw.
 */
package app.browse

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import java.util.ArrayList

class BarDrawer(
    private val color: Color,
    private val heights: ArrayList<State<Float>>
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val states = this.heights
        val bars = states.size
        val w = canvas.size.width
        val gap = 0.1f * w
        // Each of the bars − 1 gaps is 10% of the width. For example, w = 100 with 4 bars gives
        // (100 − 30) / 4 = 17.5 per bar.
        val barWidth = (w - (bars - 1) * gap) / bars
        val cy = canvas.size.height / 2f
        var idx = 0
        for (amp in states) {
            // The value is clamped to 0.15–1.0 of the canvas height, so a zero value still draws a
            // short bar.
            val barHeight = amp.value.coerceIn(0.15f, 1.0f) * canvas.size.height
            // idx++ uses the index before advancing it, so the first bar starts at x = 0. A radius
            // of half the bar width rounds the ends fully.
            canvas.drawRoundRect(
                color = color,
                topLeft = Offset((barWidth + gap) * idx++, cy - barHeight / 2),
                size = Size(barWidth, barHeight),
                cornerRadius = CornerRadius(barWidth / 2, barWidth / 2),
                style = Fill
            )
        }
    }
}
