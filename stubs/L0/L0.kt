// Compose's LocalContext under its obfuscated name (the stand-in's composition local).
package L0

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object N_2 {
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
}
