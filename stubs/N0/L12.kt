// Stand-in for androidx.core's Insets compat helper under its obfuscated name (builds the served android.graphics.Insets).
package N0

import android.graphics.Insets

object b_2 {
    /** Insets.of(left, top, right, bottom). */
    @JvmStatic fun h(left: Int, top: Int, right: Int, bottom: Int): Insets = Insets.of(left, top, right, bottom)
}
