package app.ui.theme

import androidx.compose.ui.unit.dp

/** The width of an unselected option's outline. */
val BorderWidth = 1.dp
