package app.theme

import androidx.compose.ui.graphics.Color

/** The colour of the spinners on the dark panels. */
val loadingIndicatorColor = Color(0xDEF1F1F1)
