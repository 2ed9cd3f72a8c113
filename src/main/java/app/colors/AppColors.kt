package app.colors

import androidx.compose.ui.graphics.Color
import app.ui.theme.AppBackground

/** Colours of the hub's layout. */
object AppColors {
    /** The backdrop's bands over the background playback. */
    val backdrop: Color = AppBackground
}
