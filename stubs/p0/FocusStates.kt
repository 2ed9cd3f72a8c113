// FocusState's members under their obfuscated names (the served values).
package p0

import androidx.compose.ui.focus.FocusState

/** hasFocus. */
fun FocusState.a(): Boolean = hasFocus

/** isFocused. */
fun FocusState.b(): Boolean = isFocused
