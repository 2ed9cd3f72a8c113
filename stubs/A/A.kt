// Compose foundation's background, border, focusable and focus-group modifiers under their obfuscated names (forward to the served functions).
package A

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

object C {
    /** background(brush). */
    @JvmStatic fun e(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** focusGroup(): a focus target that hands focus requests on to its children. */
    @JvmStatic fun i(modifier: Modifier): Modifier = modifier.focusGroup()

    /** background(color, shape), the colour packed. */
    @JvmStatic fun f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** border(width dp, color, shape) on [modifier], the colour packed. */
    @JvmStatic fun g(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** focusable(enabled, interactionSource); bit 0 of [mask] leaves enabled at true, bit 1 the source at none. */
    @JvmStatic fun k(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, mask: Int): Modifier =
        modifier.focusable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else interactionSource)
}
