// Compose foundation's background, border and focusable modifiers with packed colours under their obfuscated names (forward to the served functions).
package A

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import r0.s

/** background(color, shape), the colour packed. */
fun C.f(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(s(color), shape)

/** border(width in dp, color, shape), the colour packed. */
fun C.g(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier = modifier.border(width.dp, s(color), shape)

/** focusable(enabled, interactionSource); set bits of [mask] (1 enabled, 2 interactionSource) leave those at their defaults. */
fun C.k(modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?, mask: Int): Modifier =
    modifier.focusable(if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else interactionSource)
