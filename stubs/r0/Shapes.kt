// Compose graphics' RectangleShape and Color.White under their obfuscated names (the served values; the colour packed).
package r0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RectangleShape. */
val o_2.b: Shape get() = RectangleShape

/** Color.White, packed. */
val Color.Companion.d: Long get() = White.a
