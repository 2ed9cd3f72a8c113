// Compose foundation's RoundedCornerShape under its obfuscated name (forwards to the served shape).
package L

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object f_2 {
    /** RoundedCornerShape(size dp). */
    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
