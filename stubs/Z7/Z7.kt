// Compose's painterResource under its obfuscated name (forwards to the stand-in over the app's Android resources).
@file:Suppress("UNCHECKED_CAST")

package Z7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object c_2 {
    /** painterResource(id). */
    @JvmStatic fun L(id: Int, composer: Composer, changed: Int): Painter {
        val body: @Composable () -> Painter = { painterResource(id) }
        return (body as (Composer, Int) -> Painter)(composer, 0)
    }
}
