// Stand-in for Compose text's Layout ellipsis-padding helpers under their obfuscated name (library code, not served under this name).
package d4

import android.graphics.Paint
import android.text.Layout

object a_2 {
    /** The left padding an ellipsized [line] needs: how far it starts left of the layout. */
    @JvmStatic fun z(layout: Layout, line: Int, paint: Paint): Float {
        val left = layout.getLineLeft(line)
        return if (left < 0f) -left else 0f
    }

    /** The right padding an ellipsized [line] needs: how far it ends right of the layout (negative). */
    @JvmStatic fun A(layout: Layout, line: Int, paint: Paint): Float {
        val right = layout.getLineRight(line)
        return if (right > layout.width) layout.width - right else 0f
    }
}
