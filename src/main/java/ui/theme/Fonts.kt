package ui.theme

import androidx.compose.ui.text.font.FontFamily
import app.ui.theme.AppFontFamily

/** The fonts of the player's cards and chips: the app's font family for titles and for numbers. */
object Fonts {
    /**
     * Both families point to AppFontFamily; changing it changes both.
     */
    val primary: FontFamily = AppFontFamily
    val secondary: FontFamily = AppFontFamily
}
