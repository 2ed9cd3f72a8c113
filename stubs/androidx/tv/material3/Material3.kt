// Stand-in for androidx.tv.material3 (not served on Maven Central): its Text and Button, drawn
// with Compose material3.
package androidx.tv.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    androidx.compose.material3.Text(text, modifier, color)
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    androidx.compose.material3.Button(onClick, modifier, content = content)
}
