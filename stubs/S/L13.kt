// Material3's Text, Icon and CircularProgressIndicator under their obfuscated names (forward to the served composables in their runtime lambda form; a colour left to its default by the mask, or a modifier or style passed as null, takes its default).
@file:Suppress("UNCHECKED_CAST")

package S

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object E0_2 {
    @JvmStatic fun c(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            Text(text, modifier ?: Modifier, if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()), style = style ?: TextStyle.Default)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, textDecoration: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, mask: Int,
    ) = c(text, modifier, color, fontSize, null, null, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, 0, mask)
}

object r_2 {
    /** Icon(imageVector, contentDescription, modifier, tint), the tint packed. */
    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, mask: Int) {
        val body: @Composable () -> Unit = { Icon(imageVector, contentDescription, modifier, Color(tint.toULong())) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** A material3 state (library code, not served under this name): a flag [m] and the callback [a] run while it is false. */
class x0_2(@JvmField val m: androidx.compose.runtime.MutableState<Any?>, @JvmField var a: (() -> Any?)?)

object U_2 {
    @JvmStatic fun a(
        modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp,
                if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
