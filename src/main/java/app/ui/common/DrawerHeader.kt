/*
 * Draws a clickable, pill-shaped row with a round avatar and an optional title. A local focus flag
 * is set from the row's own focus events. When the row has focus, the flag turns the background
 * white and the text black; otherwise the background is transparent and the text is tinted. The
 * avatar is loaded from imageUrl, or drawn as a dark outlined circle when there is no URL.
 */
package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import app.ui.scaledDp
import app.ui.scaledSp
import app.ui.theme.MenuItemTint
import coil3.compose.AsyncImage

/** The side menu's header: the user's avatar and [title]; choosing it runs [onClick]. */
@Composable
fun DrawerHeader(imageUrl: String?, title: String, onClick: () -> Unit, modifier: Modifier) {
    // remember keeps the flag across recompositions, and onFocusChanged below is the only place
    // that writes it.
    var focused by remember { mutableStateOf(false) }
    val textColor = if (focused) Color.Black else MenuItemTint
    // Modifier order matters here. clip comes before background so the white fill takes the
    // rounded shape, and clickable comes before padding so the padded edge also takes clicks.
    Row(
        modifier = modifier
            .onFocusChanged { focused = it.isFocused }
            .clip(RoundedCornerShape(50))
            .background(if (focused) Color.White else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(scaledDp(6f)),
        horizontalArrangement = Arrangement.spacedBy(scaledDp(10f)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both branches share this modifier, so the image and the empty circle get the same size
        // and round clip.
        val avatar = Modifier.size(scaledDp(32f)).clip(CircleShape)
        if (imageUrl != null) {
            AsyncImage(model = imageUrl, contentDescription = null, modifier = avatar)
        } else {
            // With no URL, a dark filled circle with a thin tinted ring takes the avatar's place.
            Box(avatar.background(Color(0xFF3A4350)).border(1f.let { scaledDp(it) }, MenuItemTint, CircleShape))
        }
        // spacedBy adds space only between children, so a row without a title gets no trailing gap
        // after the avatar.
        if (title.isNotEmpty()) Text(title, color = textColor, fontSize = scaledSp(16f))
    }
}
