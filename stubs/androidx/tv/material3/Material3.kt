// Stand-in for androidx.tv.material3 (not served on Maven Central): its Text, Button, Icon and
// MaterialTheme, drawn with Compose material3.
package androidx.tv.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Maps the TV Text, Icon, Button and MaterialTheme onto phone Material3 ones, so these buttons
 * lack the TV library's focus-driven scale, glow and border styling.
 */
typealias MaterialTheme = androidx.compose.material3.MaterialTheme

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    androidx.compose.material3.Text(
        text, modifier, color, fontSize, lineHeight = lineHeight, overflow = overflow, maxLines = maxLines, style = style,
    )
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    androidx.compose.material3.Button(onClick, modifier, content = content)
}
