// Compose UI's onSizeChanged modifier under its obfuscated name: the size reaches the callback packed as f1.q_2 (width high, height low 32 bits).
package I0

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

object A_2 {
    @JvmStatic fun m(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier =
        modifier.onSizeChanged { onSizeChanged(f1.q_2((it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL))) }
}
