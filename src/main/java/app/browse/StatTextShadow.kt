package app.browse

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/** The soft drop shadow under the stat numbers, so they read over artwork. */
val statTextShadow = Shadow(Color.Black.copy(alpha = 0.5f), Offset(0f, 2f), 4f)
