package app.ui.theme

import androidx.compose.ui.graphics.Color

/** Icon and label colour of a side-menu entry that is neither focused nor selected. */
val MenuItemTint = Color(0xFFC9D1DC)

/** The app's accent: selected entries and highlights. */
val AccentColor = Color(0xFF2F80ED)

/** The screens' background. */
val AppBackground = Color(0xFF0D1117)

/** Thin dividers between a screen's header and its list. */
val DividerColor = Color(0x33FFFFFF)

/** The player's seek indicator label. */
val OverlayLabelColor = Color(0xFFE6EDF3)

/** The player's round play/pause button. */
val OverlayButtonBackground = Color(0xE6FFFFFF)
