// Compose's stringResource under its obfuscated name (forwards to the stand-in over the app's Android resources).
@file:Suppress("UNCHECKED_CAST")

package a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object a_2 {
    /** stringResource(id). */
    @JvmStatic fun V(composer: Composer, id: Int): String {
        val body: @Composable () -> String = { stringResource(id) }
        return (body as (Composer, Int) -> String)(composer, 0)
    }
}
