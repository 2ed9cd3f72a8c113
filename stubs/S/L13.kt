// Material3's Text and CircularProgressIndicator under their obfuscated names (forward to the served composables in their runtime lambda form; an argument passed as null or 0 takes its default).
@file:Suppress("UNCHECKED_CAST")

package S

import androidx.compose.material3.CircularProgressIndicator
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
            Text(text, modifier ?: Modifier, Color(color.toULong()), style = style ?: TextStyle.Default)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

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
