// Compose foundation's shapes under their obfuscated name (the served shapes).
package L

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object f_2 {
    /** CircleShape. */
    @JvmField val a: Shape = CircleShape

    /** The pill shape (CircleShape) as a call. */
    @JvmStatic fun a(): Shape = CircleShape

    /** RoundedCornerShape(radius) in dp. */
    @JvmStatic fun b(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
