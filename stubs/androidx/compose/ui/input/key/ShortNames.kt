// Compose Key constants under the short names the recovered code calls them by (the served keys).
package androidx.compose.ui.input.key

/** The D-pad's centre key. */
val Key.Companion.h: Key get() = DirectionCenter

/** The enter key. */
val Key.Companion.k: Key get() = Enter

/** The D-pad's left key (by usage: a content row's onLeft). */
val Key.Companion.d: Key get() = DirectionLeft

/** The D-pad's right key (by usage: a content row's onRight). */
val Key.Companion.e: Key get() = DirectionRight

/** The back key (by usage: the key whose 1.5 s hold sends a content row back to its start). */
val Key.Companion.f: Key get() = Back
