// Compose's stringResource under its obfuscated name (forwards to the stand-in over the app's resources, in its runtime lambda form).
@file:Suppress("UNCHECKED_CAST")

package a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object a_2 {
    @JvmStatic fun V(composer: Composer, id: Int): String {
        val text: @Composable () -> String = { stringResource(id) }
        return (text as (Composer, Int) -> String)(composer, 0)
    }
}
