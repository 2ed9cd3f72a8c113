// Compose foundation's background and focus-group modifiers under their obfuscated names (forward to the served functions).
package A

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

object C {
    /** background(brush). */
    @JvmStatic fun e(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** focusGroup(): a focus target that hands focus requests on to its children. */
    @JvmStatic fun i(modifier: Modifier): Modifier = modifier.focusGroup()
}
