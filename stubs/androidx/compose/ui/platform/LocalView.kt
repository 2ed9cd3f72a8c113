// Stand-in for Compose Android's LocalView (absent from Compose desktop); no host provides it, so reading it fails as on Android outside a view.
package androidx.compose.ui.platform

import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf

val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
