// Compose focus members under the short names the recovered code calls them by (the served
// FocusProperties, FocusRequester and FocusState members).
package androidx.compose.ui.focus

/** Sets the item to the start of this one. */
fun FocusProperties.d(requester: FocusRequester) { left = requester }

/** Sets the item to the end of this one. */
fun FocusProperties.h(requester: FocusRequester) { right = requester }

/** Sets the item below this one. */
fun FocusProperties.b(requester: FocusRequester) { down = requester }

/** Sets the item above this one. */
fun FocusProperties.e(requester: FocusRequester) { up = requester }

/** The requester that cancels a focus move. */
val FocusRequester.Companion.c: FocusRequester get() = Cancel

fun FocusState.b(): Boolean = isFocused

fun FocusState.a(): Boolean = hasFocus
