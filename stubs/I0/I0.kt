// Compose ui's ContentScale constants under their obfuscated name (the served values).
package I0

import androidx.compose.ui.layout.ContentScale

object h_2 {
    /** ContentScale.Crop. */
    @JvmField val b: ContentScale = ContentScale.Crop

    /** ContentScale.Inside. */
    @JvmField val f: ContentScale = ContentScale.Inside
}
