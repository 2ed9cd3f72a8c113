// Compose Key constants under the short names the recovered code calls them by (the served keys).
package androidx.compose.ui.input.key

/** The D-pad's centre key. */
val Key.Companion.h: Key get() = DirectionCenter

/** The enter key. */
val Key.Companion.k: Key get() = Enter
