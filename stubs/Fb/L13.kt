// The app's scaled sizes under their obfuscated name as the compiled composables call them (forward to app.ui.scaledDp / scaledSp; the composer is not needed).
package Fb

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit

object F_2 {
    /** scaledDp, as a dp value. */
    @JvmStatic fun I(value: Float, composer: Composer): Float = app.ui.scaledDp(value).value

    /** scaledSp. */
    @JvmStatic fun J(value: Float, composer: Composer): TextUnit = app.ui.scaledSp(value)
}
