package app.browse

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.AnnotatedString

/**
 * Banner model consumed by the notification cycle and drawn by the banner content.
 */
data class AppNotification(
    @DrawableRes val iconRes: Int,
    val message: AnnotatedString,
    val durationMs: Long,
    /** Unique key so LaunchedEffect restarts on consecutive identical messages. */
    val key: Long,
)
