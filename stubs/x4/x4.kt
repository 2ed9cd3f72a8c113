// Coil's AsyncImage under its obfuscated name (forwards to the served composable, invoked in its runtime lambda form).
@file:Suppress("UNCHECKED_CAST")

package x4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object q_2 {
    /** AsyncImage(model, contentDescription, modifier, placeholder, error, contentScale). */
    @JvmStatic fun b(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier?,
        placeholder: Painter?,
        error: Painter?,
        contentScale: ContentScale,
        onState: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // [onState], [changed] and [mask] are ignored, so no state callback is ever made.
        val body: @Composable () -> Unit = {
            AsyncImage(model, contentDescription, modifier ?: Modifier, placeholder = placeholder, error = error, contentScale = contentScale)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
