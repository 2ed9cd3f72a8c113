// androidx.tv.material3's Text under its obfuscated name (forwards to the tv Text stand-in in its runtime lambda form; an argument passed as null or 0 takes its default).
@file:Suppress("UNCHECKED_CAST")

package a4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object S_2 {
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // Only text, modifier and color reach Text here; the library's Text also applies the other
        // arguments.
        val body: @Composable () -> Unit = {
            androidx.tv.material3.Text(text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
